/*
 * Holds the single required navigation argument balance_type and reads it back from a Bundle. Both
 * a missing key and a null value are rejected with IllegalArgumentException. Equality, hash and
 * the text form depend only on that string.
 */
package app.transaction;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class TransactionFragmentArgs
  implements NavArgs
{
  public final String balanceType;

  public TransactionFragmentArgs(String balanceType)
  {
    this.balanceType = balanceType; }

  public static final TransactionFragmentArgs fromBundle(Bundle bundle)
  {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // As in the other argument classes, the class loader is set before reading so the Bundle can
    // unparcel its values.
    bundle.setClassLoader(TransactionFragmentArgs.class.getClassLoader());
    // There is no fallback value here, so callers must always supply balance_type.
    if (!bundle.containsKey("balance_type")) {
      throw new IllegalArgumentException("Required argument \"balance_type\" is missing and does not have an android:defaultValue");
    }

    String balanceType = bundle.getString("balance_type");
    if (balanceType == null) {
      throw new IllegalArgumentException("Argument \"balance_type\" is marked as non-null but was passed a null value.");
    }
    return new TransactionFragmentArgs(balanceType);
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this != other) {
      if ((other instanceof TransactionFragmentArgs)) {
        TransactionFragmentArgs other1 = (TransactionFragmentArgs)other;
        return Intrinsics.areEqual(this.balanceType, other1.balanceType);
      } else {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode()
  {
    // Hashing the single string keeps the hash consistent with equals.
    return this.balanceType.hashCode();
  }

  @Override
  public final String toString()
  {
    return "TransactionFragmentArgs(balanceType=" + this.balanceType + ")";
  }
}
