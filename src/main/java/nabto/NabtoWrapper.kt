package nabto

import android.app.Application
import com.nabto.api.NabtoApi

/** Holds the app's Nabto client, made with the application context. */
class NabtoWrapper(app: Application) {

    val nabtoApi: NabtoApi = NabtoApi(app)
}
