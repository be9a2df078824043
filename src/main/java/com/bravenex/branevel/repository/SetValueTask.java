/*
 * Sends one integer setting to the central: mode 0 sets the wall reader, and any other mode sets
 * the hotkey, both with the value unchanged. Only an OK status completes. Other statuses become a
 * LoxxException, and thrown exceptions go to onError.
 */
package com.bravenex.branevel.repository;

import com.branevel.api.dto.LoxxOperation;
import com.branevel.api.enums.LoxxOperationStatus;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class SetValueTask
  implements CompletableOnSubscribe
{
  public final int mode;
  public final CentralOperations repository;
  public final int value;

  /**
   * The arguments come value first, then mode. Example: (repository, 5, 0) sets the wall reader to
   * 5.
   */
  public SetValueTask(CentralOperations repository, int value, int mode)
  {
    this.mode = mode;
    this.repository = repository;
    this.value = value;
  }

  @Override
  public final void subscribe(CompletableEmitter observer){
    switch (this.mode){
      default:

        try
        {
          LoxxOperation operation = repository.central.setHotkey(value);
          if (operation.status == LoxxOperationStatus.OK) {

            observer.onComplete();
          } else {
            observer.onError(CentralOperations.toException(operation));
          }
        } catch (Exception e) {
          observer.onError(e);
        }
        return;
      case 0:{

        try
        {
            LoxxOperation operation7 = repository.central.setWallReader ( value);

            if (operation7.status == LoxxOperationStatus.OK)
            {
              observer.onComplete();
            }else{
            observer.onError(CentralOperations.toException(operation7));
          }
        } catch (Exception e) {
          observer.onError(e);
        }
        return;

      }
    }

  }


}
