/*
 * Asks the central to arm or disarm, per the armed flag, when a Completable built on it is
 * subscribed. An OK status completes. Any other status becomes a LoxxException from
 * CentralOperations.toException, and a thrown exception goes to onError unchanged.
 */
package com.bravenex.branevel.repository;

import com.branevel.api.dto.LoxxOperation;
import com.branevel.api.enums.LoxxOperationStatus;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class ArmDeviceTask
  implements CompletableOnSubscribe
{
  public final CentralOperations repository;
  public final boolean armed;

  public ArmDeviceTask (CentralOperations repository, boolean armed)
  {
    this.repository = repository;
    this.armed = armed;

  }



  @Override
  public final void subscribe(CompletableEmitter observer) {

        try
        {
          LoxxOperation operation = repository.central.armDevice(armed);
          if (operation.status == LoxxOperationStatus.OK) {

            observer.onComplete();
          } else {
            observer.onError(CentralOperations.toException(operation));
          }
        } catch (Exception e) {
          observer.onError(e);
        }
        return;
      }

}
