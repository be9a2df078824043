/*
 * The completable form changes the central's password; the single form prepares the local
 * connection from an identifier and a secret. The completable treats only an OK status as success.
 * The single emits whatever prepareConnection returns and fails only on a thrown exception.
 */
package com.bravenex.branevel.repository;

import com.branevel.api.dto.LoxxOperation;
import com.branevel.api.enums.LoxxOperationStatus;

import io.reactivex.SingleEmitter;
import io.reactivex.CompletableEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.CompletableOnSubscribe;

public final class ChangePasswordTask
  implements CompletableOnSubscribe, SingleOnSubscribe
{
  public final CentralOperations repository;
  public final String oldPassword;
  public final String newPassword;

  public ChangePasswordTask(CentralOperations repository, String oldPassword, String newPassword)
  {
    this.repository = repository;
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;

  }


  @Override
  public final void subscribe(CompletableEmitter observer)
  {
    try
    {
      LoxxOperation operation = this.repository.central.changePassword(this.oldPassword, this.newPassword);

      if (operation.status == LoxxOperationStatus.OK) {
        observer.onComplete();
      } else {
        observer.onError(CentralOperations.toException(operation));
      }
    } catch (Exception e) {
      observer.onError(e);
    }

  }

  @Override
  public final void subscribe(SingleEmitter observer)
  {
    // in this use the first string holds the central identifier
    String  password=newPassword;
    try
    {
      // CentralOperations.setCentralTypeAndPassword builds this task with the identifier as
      // oldPassword and types the result as a String, the secret in use.
      observer.onSuccess(repository.central.prepareConnection(oldPassword,password));

    } catch (Exception e) {
      observer.onError(e);
    }

  }
}
