package com.bravenex.branevel.repository;

import com.branevel.api.dto.LoxxOperation;
import com.branevel.api.enums.LoxxOperationStatus;

import eb.b_2;
import eb.d_2;

public final class ArmDeviceTask
  implements d_2
{
  public final CentralOperations repository;
  public final boolean armed;

  public ArmDeviceTask (CentralOperations repository, boolean armed)
  {
    this.repository = repository;
    this.armed = armed;

  }



  @Override
  public final void a(b_2 observer) {

        try
        {
          // The armed flag is passed unchanged. A non-OK status is wrapped by toException.
          LoxxOperation operation = repository.central.armDevice(armed);
          if (operation.status == LoxxOperationStatus.OK) {

            observer.a();
          } else {
            observer.c(CentralOperations.toException(operation));
          }
        } catch (Exception e) {
          observer.c(e);
        }
        return;
      }

}
