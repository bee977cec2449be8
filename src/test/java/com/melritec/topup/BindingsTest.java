/*
 * Inflates each view-binding class with a themed inflater and, through reflection, checks that
 * every public object field of the binding came back non-null. A layout that lost a bound view
 * therefore fails here. Six further layouts join the list only when standInsPresent finds on the
 * class path the two view classes they use.
 */
package com.melritec.topup;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import com.melritec.topup.databinding.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Wrapping the application context in the app theme lets views that read theme attributes
     * resolve them while inflating.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_TopUp));

    @Test
    public void everyLayoutInflatesWithAllItsBoundViews() throws Exception {
        List<Class<?>> bindings = new ArrayList<>(Arrays.asList(
                AddBalanceBinding.class, BankingBinding.class, BankingFragmentBinding.class,
                FragmentBillpayBinding.class, FragmentForgetPasswordBinding.class, FragmentHistoryBinding.class,
                FragmentPackageBinding.class, RegistrationBinding.class, TransactionBinding.class,
                HistoryItemBinding.class, LoginBinding.class, MbankingFragmentBinding.class,
                MyResellersFragmentBinding.class, NoticeFragmentBinding.class, OperatorItemBinding.class,
                PackageItemBinding.class, ResellerItemBinding.class, SendMoneyBinding.class, TransactionListBinding.class));
        // These layouts use the stand-in views of stubs/; they inflate once those are on the class path.
        if (standInsPresent()) {
            bindings.addAll(Arrays.asList(FlexiLoadBinding.class, FragmentHelplineBinding.class,
                    HomeBinding.class, NoticeItemBinding.class, OfferAmountItemBinding.class,
                    ProfileBinding.class));
        }
        for (Class<?> type : bindings) {
            // Each generated binding has a static inflate(LayoutInflater), so it is invoked with a
            // null receiver.
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            for (Field field : type.getFields()) {
                // Primitive fields cannot be null, so only reference fields are checked, and the
                // message names the binding and field that failed.
                if (!field.getType().isPrimitive()) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    /**
     * Loads both classes by name. If either is missing the result is false and the six extra
     * layouts are skipped rather than failing to inflate.
     */
    private static boolean standInsPresent() {
        try {
            Class.forName("soup.neumorphism.NeumorphCardView");
            Class.forName("com.afdhal_fa.imageslider.ImageSlider");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
