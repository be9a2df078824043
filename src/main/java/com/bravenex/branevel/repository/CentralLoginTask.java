/*
 * Logs in to the central, and looks up a local central before login; both are RxJava emitter
 * sources. The input field holds a CentralInfo for the completable login and an identifier string
 * for the single lookup. Each subscribe method casts input, so it must run on a task built by the
 * matching constructor. Login succeeds only for a plain user; the lookup emits a LoxxInfo with the
 * central's name and system type.
 */
package com.bravenex.branevel.repository;

import com.nabto.api.NabtoStatus;
import com.branevel.api.dto.CentralInfo;
import com.branevel.api.dto.LoxxCentral;
import com.branevel.api.dto.LoxxInfo;
import com.branevel.api.dto.LoxxOperation;
import com.branevel.api.dto.LoxxSystem;
import com.branevel.api.enums.LoxxOperationStatus;
import com.branevel.api.exception.EmptyCredentialsException;
import com.branevel.api.exception.LoxxLoginAdminException;
import com.branevel.api.exception.LoxxLoginException;

import io.reactivex.SingleEmitter;
import io.reactivex.CompletableEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.CompletableOnSubscribe;

import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class CentralLoginTask
  implements CompletableOnSubscribe, SingleOnSubscribe
{
  public final Object input;
  public final CentralOperations repository;

  public CentralLoginTask(CentralOperations repository, String str){
    this.repository = repository;
    input = str;
  }

  public CentralLoginTask(CentralInfo centralInfo, CentralOperations repository)
  {
    input = centralInfo;
    this.repository = repository;
  }


  @Override
  public final void subscribe(CompletableEmitter observer){
    CentralInfo centralInfo = (CentralInfo) input;
    CentralOperations repository = this.repository;

    try
    {
      // Only null credentials are rejected here. The thrown EmptyCredentialsException reaches
      // onError through the catch below.
      if ((centralInfo.getUsername() == null) || (centralInfo.getPassword() == null)) {
        throw new EmptyCredentialsException();
      }
      LoxxCentral localLoxxCentral = repository.central;
      String username = centralInfo.getUsername();
      String password = centralInfo.getPassword();
      LoxxOperation operation6 = localLoxxCentral.login(username, password);

      if (operation6.status == LoxxOperationStatus.OK) {
        JSONObject bodyJsonTmp = operation6.bodyJson;
        String host = null;
        try {
          host = bodyJsonTmp.getString("Permission");
        } catch (JSONException e) {
          // a missing permission is treated as not being a plain user
        }

        // After an OK login, a Permission of "USER" completes. Any other value, or none, fails
        // with a LoxxLoginAdminException that carries the OK status.
        if ("USER".equals(host)) {
          observer.onComplete();
        } else {
          LoxxOperationStatus status = operation6.status;
          NabtoStatus nabtoStatus = operation6.nabtoStatus;
          observer.onError(new LoxxLoginAdminException(status, nabtoStatus));
        }
      } else {
        // A failed login passes the operation's error message and blocked date into
        // LoxxLoginException. toException, by contrast, carries only the status, the nabto status
        // and the message.
        LoxxOperationStatus status2 = operation6.status;
        NabtoStatus nabtoStatus2 = operation6.nabtoStatus;
        String str2= operation6.errorMessage;
        Date blockedTmp = operation6.blocked;

        observer.onError(new LoxxLoginException(status2, nabtoStatus2, str2, blockedTmp));
      }
    } catch (Exception e2) {
      observer.onError(e2);
    }


  }


  @Override
  public final void subscribe(SingleEmitter observer) {
    String identifier = ((String) input);

    try
    {
      // Queries the central by identifier alone; this form uses no credentials.
      LoxxOperation operation = repository.central.infoOfLocalCentral(identifier);

      if (operation.status == LoxxOperationStatus.OK) {
        // A missing DeviceName makes getString throw, and the catch turns that into onError.
        String string = operation.bodyJson.getString("DeviceName");

        LoxxSystem loxxSystem =LoxxSystem.braneVel;
        if (operation.bodyJson.has("type")) {

          // Only the exact type "ACCO14000" selects braneVelPro. A missing type, or any other
          // value, keeps braneVel.
          boolean stringSystemType = "ACCO14000".equals(operation.bodyJson.getString("type"));

          if (stringSystemType == true) {

            loxxSystem = LoxxSystem.braneVelPro;

          }
            else {
                loxxSystem = LoxxSystem.braneVel;
              }

        }

        // debug log of the detected system
        Objects.toString(loxxSystem);
        yd.a_2.h(new Object[0]);
        // Pairs the identifier as passed in with the name read from the central and the detected
        // system.
        Object obj = new LoxxInfo(identifier, string, loxxSystem);
        observer.onSuccess(obj);
      } else {
        observer.onError(CentralOperations.toException(operation));
      }
    } catch (Exception e) {
      observer.onError(e);
    }

  }
}
