package com.bravenex.branevel.repository;

import com.branevel.api.dto.LoxxOperation;
import com.branevel.api.enums.LoxxOperationStatus;

import eb.a0_2;
import eb.b_2;
import eb.c0_2;
import eb.d_2;

/**
 * Both entry points read the same two strings: a() sends them to changePassword and h() sends them
 * to prepareConnection.
 */
public final class ChangePasswordTask
  implements d_2, c0_2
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
  public final void a(b_2 observer)
  {
    try
    {
      LoxxOperation operation = this.repository.central.changePassword(this.oldPassword, this.newPassword);

      if (operation.status == LoxxOperationStatus.OK) {
        // Only an OK status goes to a(); any other status is wrapped by toException.
        observer.a();
      } else {
        observer.c(CentralOperations.toException(operation));
      }
    } catch (Exception e) {
      observer.c(e);
    }

  }

  @Override
  public final void h(a0_2 observer)
  {
    // in this use the first string holds the central identifier
    String  password=newPassword;
    try
    {
      // The prepareConnection result goes to b as returned, with no status check.
      observer.b(repository.central.prepareConnection(oldPassword,password));

    } catch (Exception e) {
      observer.c(e);
    }

  }
}
