/*
 * A RetrieveAction that carries one central state entity, with value equality. Two instances
 * holding equal entities compare equal and hash alike.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.CentralStateEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ArmDisarmSystem extends RetrieveAction {
    public final CentralStateEntity centralStateEntity;

    public ArmDisarmSystem(CentralStateEntity centralStateEntity) {
        super();
        // A null entity is rejected here, so hashCode can call centralStateEntity.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(centralStateEntity, "centralStateEntity");
        this.centralStateEntity = centralStateEntity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArmDisarmSystem)) {
            return false;
        }
        ArmDisarmSystem other = (ArmDisarmSystem) o;
        // Intrinsics.areEqual is null-safe equality, but both sides are non-null here because the
        // constructor checks them.
        return Intrinsics.areEqual(centralStateEntity, other.centralStateEntity);
    }

    @Override
    public final int hashCode() {
        return centralStateEntity.hashCode();
    }

    @Override
    public final String toString() {
        return "ArmDisarmSystem(centralStateEntity=" + centralStateEntity + ")";
    }
}
