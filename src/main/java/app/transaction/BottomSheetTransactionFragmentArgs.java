/*
 * Carries a bottom-sheet destination's two navigation arguments, a title string and a balance
 * flag, and rebuilds them from a Bundle, using defaults for absent keys. Equality, hashing and the
 * text form all use both fields, so two instances with the same title and flag are
 * interchangeable.
 */
package app.transaction;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class BottomSheetTransactionFragmentArgs
  implements NavArgs
{
  public final String title;
  public final boolean isBalance;

  public BottomSheetTransactionFragmentArgs(String title, boolean isBalance) {
    this.title = title;
    this.isBalance = isBalance;
  }

  /**
   * The no-arg form uses the same defaults that fromBundle applies for missing keys: "topup" and
   * true.
   */
  public BottomSheetTransactionFragmentArgs(){
    title = "topup";
    isBalance = true;
  }

  public static final BottomSheetTransactionFragmentArgs fromBundle(Bundle bundle)
  {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Setting the class loader before any read lets the Bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(BottomSheetTransactionFragmentArgs.class.getClassLoader());
    String title;
    // A present key holding null is rejected, while an absent key falls back to "topup".
    if (bundle.containsKey("title")) {
      title = bundle.getString("title");
      if (title == null)
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
    }
    else
    {
      title = "topup";
    }

    boolean isBalance;
    if (bundle.containsKey("is_balance"))
      isBalance = bundle.getBoolean("is_balance");
    else {
      isBalance = true;
    }
    return new BottomSheetTransactionFragmentArgs(title, isBalance);
  }

  @Override
  public final boolean equals(Object other1)
  {
    if (this != other1) {
      if ((other1 instanceof BottomSheetTransactionFragmentArgs)) {
        BottomSheetTransactionFragmentArgs other = (BottomSheetTransactionFragmentArgs)other1;
      
        return Intrinsics.areEqual(this.title, other.title) && this.isBalance == other.isBalance;
      } else {
        
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode()
  {
    // Folds the flag into the title hash, e.g. title "a" (hash 97) and isBalance true give 97*31+1
    // = 3008.
    int titleHash = this.title.hashCode();
    int result = titleHash * 31;
    int balanceHash = this.isBalance ? 1 : 0;
    return result + balanceHash;
  }

  @Override
  public final String toString()
  {
    return "BottomSheetTransactionFragmentArgs(title=" + this.title + ", isBalance=" + this.isBalance + ")";
  }
}
