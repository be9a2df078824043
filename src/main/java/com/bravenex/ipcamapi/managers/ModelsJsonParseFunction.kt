/*
 * Converts a JSON string into SupportedModels through the manager's Gson adapter, for the type
 * given by SupportedModelsStore. Empty input yields null, and malformed or cut-off input surfaces
 * as JsonSyntaxException. Any content left after the first value is rejected.
 */
package com.bravenex.ipcamapi.managers

import com.bravenex.ipcamapi.data.SupportedModels
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Type

internal class ModelsJsonParseFunction(private val manager: RxCameraModelsManager) : Function1<Any, Any?>
{
    override fun invoke(t: Any) = parseModels(t as String)

    // parses the json with a lenient reader and checks that the whole document was read
    private fun parseModels(json: String): SupportedModels?
    {
        val type: Type = SupportedModelsStore().type

        val reader = json.reader()
        val gson = manager.gson
        val jsonReader = JsonReader(reader)
        jsonReader.isLenient = true
        var isEmpty = true
        var fromJson: Any? = null
        try
        {
            // On empty input, peek() throws EOFException while isEmpty is still true, and the
            // catch turns that into a null result. Once peek passes, an EOF means a truncated
            // document.
            jsonReader.peek()
            isEmpty = false
            fromJson = gson.getAdapter(TypeToken.get(type)).read(jsonReader)
        }
        catch (e: EOFException)
        {
            // an empty document gives null
            if (!isEmpty) throw JsonSyntaxException(e)
            fromJson = null
        }
        catch (e: IllegalStateException)
        {
            throw JsonSyntaxException(e)
        }
        catch (e: IOException)
        {
            throw JsonSyntaxException(e)
        }
        catch (e: AssertionError)
        {
            // The error is rethrown with a prefixed message, and the original is kept as its
            // cause.
            val error = AssertionError("AssertionError (GSON 2.9.0): ${e.message}")

            error.initCause(e)
            throw error
        }
        finally
        {
            // Runs on every exit, so the reader is strict again before the trailing-content check.
            jsonReader.isLenient = false
        }
        if (fromJson != null)
        {
            try
            {
                // E.g. "{...} {...}" leaves BEGIN_OBJECT here and fails; a top-level null result
                // skips this check.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) throw JsonIOException("JSON document was not fully consumed.")
            }
            catch (e: MalformedJsonException)
            {
                throw JsonSyntaxException(e)
            }
            catch (e: IOException)
            {
                throw JsonIOException(e)
            }
        }
        return fromJson as SupportedModels?
    }
}
