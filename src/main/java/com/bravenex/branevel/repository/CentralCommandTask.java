/*
 * Runs one central command, picked by the mode number, and reports the outcome through an RxJava
 * emitter. The completable form runs commands that return nothing. The single form runs reads
 * whose result comes from the operation body or from the central state the command refreshed. Both
 * forms treat only LoxxOperationStatus.OK as success, turn other statuses into a LoxxException via
 * CentralOperations.toException, and pass thrown exceptions to onError. CentralOperations builds
 * these tasks with mode 0 for logout and for security info, 5 for the name and 6 for cameras.
 */
package com.bravenex.branevel.repository;

import com.bravenex.branevel.dto.CentralSecurityInfo;
import com.branevel.api.dto.Helper;
import com.branevel.api.dto.LoxxCentral;
import com.branevel.api.dto.LoxxOperation;
import com.branevel.api.enums.LoxxOperationStatus;
import com.branevel.api.enums.LoxxRights;
import com.branevel.api.enums.LoxxState;

import io.reactivex.SingleEmitter;
import io.reactivex.CompletableEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.CompletableOnSubscribe;

import app.vallelio.model.LoxxUser;

import java.util.List;

import org.json.JSONObject;

public final class CentralCommandTask
  implements CompletableOnSubscribe, SingleOnSubscribe
{
  /**
   * The two forms read this number differently: mode 0 logs out in the completable form but reads
   * the security info in the single form.
   */
  public final int mode;
  public final CentralOperations repository;

  public CentralCommandTask(CentralOperations repository, int mode)
  {
    this.mode = mode;
    this.repository = repository;
  }

  @Override
  public final void subscribe(CompletableEmitter emitter)
  {
    // The outer switch has only a default label, so every mode reaches the inner switch.
    switch (this.mode) {
    default:
        int mode = this.mode;
        CentralOperations repository = this.repository;

        LoxxOperationStatus status= LoxxOperationStatus.OK;
        // mode 0 logs out, mode 2 marks the tag as lost, any other mode forces a disarm
        switch (mode){
            case 0:{
                try {
                    LoxxOperation operation = repository.central.logout();
                    if (operation.status == status) {
                        emitter.onComplete();
                    } else {
                        emitter.onError(CentralOperations.toException(operation));
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }

            }break;
            case 2:{
                try {
                    LoxxOperation operation = repository.central.markTagAsLost();
                    if (operation.status == status) {
                        emitter.onComplete();
                    } else {
                        emitter.onError(CentralOperations.toException(operation));
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
                break;
            default:{
                try {
                    LoxxOperation operation = repository.central.forcedDisarm();
                    if (operation.status == status) {
                        emitter.onComplete();
                    } else {
                        emitter.onError(CentralOperations.toException(operation));
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }   break;

        }
    }
  }

  @Override
  public final void subscribe(SingleEmitter observer)
  {
    LoxxOperationStatus status = LoxxOperationStatus.OK;
    // Only cases 1, 3, 5 and 6 are listed. Mode 0 and every other unlisted mode fall to the
    // default label at the top, which reads the security info.
    switch ( mode) {
      default:
        LoxxCentral central = repository.central;

        try
        {
          LoxxOperation operation3 = central.getLoxxAndPanel();

          // The lists and states below are read from central.getState() only after getLoxxAndPanel
          // reports OK, so they reflect that refresh.
          if (operation3.status == status) {
            List locks = central.getState().getLocks();
            List hotkeys = central.getState().getHotkeys();
            LoxxState arming = central.getState().getArming();
            LoxxState readiness = central.getState().getReadiness();
            LoxxRights rights = central.getState().getRights();
            LoxxState alarm = central.getState().getAlarm();
            Object obj = new CentralSecurityInfo(locks, hotkeys, arming, readiness , rights, alarm);

            observer.onSuccess(obj);
          } else {
              observer.onError(CentralOperations.toException(operation3));
          }
        } catch (Exception e3) {
          observer.onError(e3);

        }
        return;
        // Builds a LoxxUser from the body of updateUserInfo: a display name, plus the rights that
        // Helper.rightsFromString parses from LogPermission.
        case 1:
            try
            {
                LoxxOperation operation2 = repository.central.updateUserInfo();

                if (operation2.status == status) {
                    JSONObject bodyJson3 = operation2.bodyJson;
                    // getString throws JSONException when a key is absent, and the catch below
                    // turns that into onError. So GivenName and LogPermission must be present, and
                    // Username too when the given name is empty.
                    String username = bodyJson3.getString("GivenName");
                    // fall back to the username when no given name is set
                    if (username.length() == 0) {
                        username = bodyJson3.getString("Username");
                    }
                    Helper helper = Helper.INSTANCE;
                    String permission = operation2.bodyJson.getString("LogPermission");
                    LoxxRights rights2 = helper.rightsFromString(permission);
                    Object loxxUser = new LoxxUser(username, rights2);

                    observer.onSuccess(loxxUser);
                } else {
                    observer.onError(CentralOperations.toException(operation2));
                }
            } catch (Exception e) {
                observer.onError(e);
            }
            return;
      case 3:
        try {
          // Emits whatever startLocalCentralsDiscovery returns, with no status check; only a
          // thrown exception fails this case.
          observer.onSuccess( repository.central.startLocalCentralsDiscovery());
        } catch (Exception e){
          observer.onError(e);
        }
        return;
      case 5:
        try
        {
          LoxxOperation operation4 = repository.central.updateCentralName();

          if (operation4.status == status)
          {
            // Example: a body whose DeviceName is "Hall" emits "Hall" as the central's name.
            observer.onSuccess( operation4.bodyJson.getString("DeviceName"));
          } else {
            observer.onError(CentralOperations.toException(operation4));
          }
        } catch (Exception e40) {
          observer.onError(e40);
        }
        return;

      case 6:
        LoxxCentral central2 = repository.central;

        try
        {
          LoxxOperation operation5 = central2.updateCameras();

          if (operation5.status == status)
          {
            // The cameras come from the central state, which updateCameras refreshes; the
            // operation's own body is not read.
            Object cameras = central2.getState().getCameras();

            observer.onSuccess(cameras);
          } else {
            observer.onError(CentralOperations.toException(operation5));
          }
        } catch (Exception e50) {
          observer.onError(e50);
        }
        return;
    }
  }
}
