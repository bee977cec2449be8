/*
 * Builds the registration form. onCreateView inflates the layout, checks that each required view
 * exists, wraps the kept views in a RegistrationBinding, and reads RegistrationArgs from the
 * navigation arguments. The hideResellerType argument decides whether the reseller type field and
 * the customertype label are shown, and only when it is false does the fragment start a coroutine
 * in the view model's scope. The submit button and the type field get click listeners that receive
 * this fragment. The reseller-types and registration results are observed with the view lifecycle,
 * and selectResellerType writes a picked type back into the fragment's fields and the type field's
 * text.
 */
package com.melritec.topup.ui.registration;

import com.melritec.topup.R;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.navigation.NavArgsLazy;

import app.banking.ViewClickListener;
import app.banking.StockType;
import app.ui.FragmentCallback;

import com.melritec.topup.databinding.RegistrationBinding;

import java.util.ArrayList;

import clicks.FlexiClickListener;

import app.dispatch.ErrorObserverListener;

import registration.RegistrationArgs;
import registration.RegistrationCoroutine;
import app.registration.RegistrationViewModel;

import kotlin.jvm.internal.Reflection;

public final class RegistrationFragment extends Fragment {

    /**
     * Exists only between onCreateView and onDestroyView, and code that dereferences it directly
     * fails with NullPointerException outside that window.
     */
    public RegistrationBinding binding;
    /**
     * Starts at 1. selectResellerType overwrites it with the picked type's id, so picking a type
     * with id 3 leaves it at 3.
     */
    public int currentStep = 1;
    public ArrayList items = new ArrayList();
    /**
     * Copy of the hideResellerType argument, written once per onCreateView.
     */
    public boolean fromArguments;
    /**
     * Holds the long default 0 until selectResellerType stores a picked type's id.
     */
    public long selectedTypeId;
    /** When the submit button last started a registration (elapsedRealtime); taps within 5 s are ignored. */
    public long startTime;
    /**
     * Builds RegistrationArgs from the fragment's arguments through ArgumentsProvider when
     * getValue is called. A fragment opened with no arguments throws IllegalStateException at that
     * point, which happens inside onCreateView.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RegistrationArgs.class), new ArgumentsProvider(this));
    /**
     * Obtained with this fragment as owner, so it outlives each binding and keeps its LiveData
     * values across view re-creation.
     */
    public RegistrationViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Assigned first, so the uninitialized-property branches further down are taken only if
        // ViewModelProvider returned null, which its non-null contract rules out.
        this.viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_registration, container, false);
        // missingId always holds the id being checked, so the error message names the failing view.
        int missingId = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.button);
        if (button != null) {
            missingId = R.id.customertype;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.customertype);
            if (textView != null) {
                missingId = R.id.editTextRegistrationPin;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.editTextRegistrationPin);
                if (editText != null) {
                    missingId = R.id.editText_resellerPhone;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.editText_resellerPhone);
                    if (editText2 != null) {
                        missingId = R.id.editText_resellerusername;
                        EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, R.id.editText_resellerusername);
                        if (editText3 != null) {
                            missingId = R.id.editTextemail;
                            EditText editText4 = (EditText) ViewBindings.findChildViewById(inflate, R.id.editTextemail);
                            if (editText4 != null) {
                                missingId = R.id.editTextresellerPass;
                                EditText editText5 = (EditText) ViewBindings.findChildViewById(inflate, R.id.editTextresellerPass);
                                if (editText5 != null) {
                                    missingId = R.id.emailverification;
                                    // emailverification, radioGroup2, smsverification and
                                    // textView3 through textView9 are only checked for presence.
                                    // None of them reaches RegistrationBinding.
                                    if ((RadioButton) ViewBindings.findChildViewById(inflate, R.id.emailverification) != null) {
                                        missingId = R.id.progressBar2;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar2);
                                        if (progressBar != null) {
                                            missingId = R.id.radioGroup2;
                                            if ((RadioGroup) ViewBindings.findChildViewById(inflate, R.id.radioGroup2) != null) {
                                                missingId = R.id.resellerTypeEdittex;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.resellerTypeEdittex);
                                                if (textView2 != null) {
                                                    missingId = R.id.smsverification;
                                                    if ((RadioButton) ViewBindings.findChildViewById(inflate, R.id.smsverification) != null) {
                                                        missingId = R.id.textView3;
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.textView3) != null) {
                                                            missingId = R.id.textView5;
                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.textView5) != null) {
                                                                missingId = R.id.textView6;
                                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.textView6) != null) {
                                                                    missingId = R.id.textView7;
                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.textView7) != null) {
                                                                        missingId = R.id.textView8;
                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.textView8) != null) {
                                                                            missingId = R.id.textView9;
                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.textView9) != null) {
                                                                                // The layout's top-level element must be a
                                                                                // ScrollView, or this cast throws
                                                                                // ClassCastException.
                                                                                ScrollView scrollView = (ScrollView) inflate;
                                                                                this.binding = new RegistrationBinding(scrollView, button, textView, editText, editText2, editText3, editText4, editText5, progressBar, textView2);
                                                                                Intrinsics.checkNotNullExpressionValue(scrollView, "bd.root");
                                                                                // The argument flag hides the reseller type fields
                                                                                boolean hideType = ((RegistrationArgs) this.argsDelegate.getValue()).hideResellerType;
                                                                                // The arguments are read only after the binding
                                                                                // exists, so a missing-arguments failure happens
                                                                                // after all view checks have passed.
                                                                                this.fromArguments = hideType;
                                                                                if (hideType) {
                                                                                    RegistrationBinding registrationBinding = this.binding;
                                                                                    Intrinsics.checkNotNull(registrationBinding);
                                                                                    // Gone, so the field takes no space in the layout.
                                                                                    registrationBinding.resellerTypeEdittex.setVisibility(View.GONE);
                                                                                } else {
                                                                                    RegistrationViewModel registrationViewModel = this.viewModel;
                                                                                    if (registrationViewModel != null) {
                                                                                        // Launched in viewModelScope, so the coroutine
                                                                                        // survives view re-creation and is cancelled only
                                                                                        // when the view model is cleared.
                                                                                        // CoroutineStart.DEFAULT schedules it immediately,
                                                                                        // and it receives the view model as its first
                                                                                        // argument.
                                                                                        BuildersKt.launch(ViewModelKt.getViewModelScope(registrationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegistrationCoroutine(registrationViewModel, null));
                                                                                        RegistrationBinding registrationBinding2 = this.binding;
                                                                                        Intrinsics.checkNotNull(registrationBinding2);
                                                                                        // Visible explicitly, so the field shows even if the
                                                                                        // layout defaults it to hidden.
                                                                                        registrationBinding2.resellerTypeEdittex.setVisibility(View.VISIBLE);
                                                                                    } else {
                                                                                        // Intrinsics.throwUninitializedPropertyAccessException
                                                                                        // always throws, and throw null only satisfies the
                                                                                        // compiler. The pairs below work the same way.
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                        throw null;
                                                                                    }
                                                                                }
                                                                                RegistrationBinding registrationBinding3 = this.binding;
                                                                                Intrinsics.checkNotNull(registrationBinding3);
                                                                                // 8 and 0 are View.GONE and View.VISIBLE, so the
                                                                                // customertype label follows the same flag as the
                                                                                // type field: hideType true hides both, false shows
                                                                                // both.
                                                                                registrationBinding3.customertype.setVisibility(hideType ? 8 : 0);
                                                                                RegistrationBinding registrationBinding4 = this.binding;
                                                                                Intrinsics.checkNotNull(registrationBinding4);
                                                                                registrationBinding4.submitButton.setOnClickListener(new ViewClickListener(this, 5));
                                                                                RegistrationBinding registrationBinding5 = this.binding;
                                                                                Intrinsics.checkNotNull(registrationBinding5);
                                                                                // FlexiClickListener is the class the profile screen
                                                                                // uses for its name card, built with 5 here and 4
                                                                                // there.
                                                                                registrationBinding5.resellerTypeEdittex.setOnClickListener(new FlexiClickListener(this, 5));
                                                                                RegistrationViewModel registrationViewModel2 = this.viewModel;
                                                                                if (registrationViewModel2 != null) {
                                                                                    // Both observers are registered after the coroutine
                                                                                    // launch. LiveData delivers its latest value to an
                                                                                    // observer once it becomes active, so a value set in
                                                                                    // between is still received.
                                                                                    registrationViewModel2.resellerTypesResult.observe(getViewLifecycleOwner(), new ErrorObserverListener(this, 12));
                                                                                    RegistrationViewModel registrationViewModel3 = this.viewModel;
                                                                                    if (registrationViewModel3 != null) {
                                                                                        registrationViewModel3.registrationResult.observe(getViewLifecycleOwner(), new FragmentCallback(this, 15));
                                                                                        // The root is returned unattached, and the fragment
                                                                                        // manager adds it to container.
                                                                                        return scrollView;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                throw null;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null. getResourceName turns missingId into its
        // package:id/name form, for example ending in id/textView9.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The superclass runs first, so the view lifecycle and its observers are gone before
        // binding is cleared.
        super.onDestroyView();
        // The fragment can outlive its view on the back stack. Dropping the reference frees the
        // old views until the next onCreateView.
        this.binding = null;
    }

    /** The level picker's choice: the type submitted with the registration, and its title in the field. */
    public final void selectResellerType(StockType type) {
        // getId is called for each field, and the same id fills both the long selectedTypeId and
        // the int currentStep.
        this.selectedTypeId = type.getId();
        this.currentStep = type.getId();
        // binding is used without a check, so this must run while the view exists. After
        // onDestroyView it throws NullPointerException, and before onCreateView binding is still
        // null.
        this.binding.resellerTypeEdittex.setText(type.getTitle());
    }
}
