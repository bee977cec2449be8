/*
 * Shows the screen for adding balance through one payment gateway. It builds its view binding by
 * hand, shows the gateway's logo and title from the navigation arguments, and lets the user choose
 * a topup or a drive balance. The radio group reports changes to onCheckedChanged, which stores
 * the choice in selectedType. The withdraw button gets an OtpClickListener, and results from the
 * SingleResultViewModel reach a FragmentCallback observer. Balance types switched off in AppConfig
 * are hidden, and the binding exists only between onCreateView and onDestroyView.
 */
package com.melritec.topup.ui.addbalance;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melritec.topup.R;

import clicks.OtpClickListener;

import app.gateway.AddBalanceFragmentArgs;

import com.melritec.topup.databinding.AddBalanceBinding;
import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.Reflection;

import app.gateway.SingleResultViewModel;

import app.ui.FragmentCallback;

import app.banking.AppConfig;

public final class AddBalanceFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
    /**
     * Null outside the span between onCreateView and onDestroyView. Every use reads it without a
     * null check, so it must only be touched while the view exists.
     */
    public AddBalanceBinding binding;
    public long balanceId;
    /**
     * Holds "topup" or "drive" once the radio selection has changed, and stays null until the
     * first change.
     */
    public String selectedType;
    /**
     * Scoped to this fragment, so it outlives a recreated view but not the fragment itself.
     */
    public SingleResultViewModel viewModel;
    /**
     * On the first getValue call it reads the argument bundle through ArgumentsProvider and builds
     * the args object, then returns that same object on later calls.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AddBalanceFragmentArgs.class), new ArgumentsProvider(this));
    public static final int defaultIndex = 0;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public void onCheckedChanged(RadioGroup group, int i) {
        AddBalanceBinding addBalanceBinding = this.binding;
        // Only topupRadio is tested, so every other state gives "drive", including no button
        // checked; the checked id passed in is not used.
        this.selectedType = addBalanceBinding.topupRadio.isChecked() ? "topup" : "drive";
    }

    public final AddBalanceFragmentArgs getArgs() {
        // Throws IllegalStateException through ArgumentsProvider if the fragment was opened
        // without arguments.
        return (AddBalanceFragmentArgs) this.argsLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called on every view creation, but the provider hands back the same instance while the
        // fragment lives, so its state survives view recreation.
        this.viewModel = (SingleResultViewModel) new ViewModelProvider(this).get(SingleResultViewModel.class);
        // The view is not attached to container here; the fragment manager attaches the returned
        // root itself.
        View view = inflater.inflate(R.layout.add_balance_fragment, container, false);
        // Look up every required view; the missingId of the first missing one is reported below
        int missingId = R.id.addbalance_progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.addbalance_progress);
        if (progressBar != null) {
            missingId = R.id.addbalance_radiogroup;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.addbalance_radiogroup);
            if (radioGroup != null) {
                missingId = R.id.addbalance_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.addbalance_title);
                if (titleView != null) {
                    missingId = R.id.amount;
                    EditText amountText = (EditText) ViewBindings.findChildViewById(view, R.id.amount);
                    if (amountText != null) {
                        missingId = R.id.drive_radio_addbalance;
                        RadioButton driveRadio = (RadioButton) ViewBindings.findChildViewById(view, R.id.drive_radio_addbalance);
                        if (driveRadio != null) {
                            // imageView7, imageView8 and the three text views below are only
                            // checked for presence and are not kept in the binding.
                            missingId = R.id.imageView7;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView7) != null) {
                                missingId = R.id.imageView8;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView8) != null) {
                                    missingId = R.id.payment_method;
                                    ImageView paymentMethod = (ImageView) ViewBindings.findChildViewById(view, R.id.payment_method);
                                    if (paymentMethod != null) {
                                        missingId = R.id.phone;
                                        EditText phoneText = (EditText) ViewBindings.findChildViewById(view, R.id.phone);
                                        if (phoneText != null) {
                                            missingId = R.id.textView12;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView12) != null) {
                                                missingId = R.id.textView13;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.textView13) != null) {
                                                    missingId = R.id.textView15;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView15) != null) {
                                                        missingId = R.id.topuup_radio_addbalance;
                                                        // These three lookups use view.findViewById, which
                                                        // also searches the root itself, while the ones
                                                        // above use ViewBindings.findChildViewById, which
                                                        // searches only its children. For ids below the
                                                        // root, both find the same view.
                                                        RadioButton topupRadio = view.findViewById(R.id.topuup_radio_addbalance);
                                                        if (topupRadio != null) {
                                                            missingId = R.id.transaction;
                                                            EditText transactionText = view.findViewById(R.id.transaction);
                                                            if (transactionText != null) {
                                                                missingId = R.id.withdrawbutton;
                                                                Button withdrawButton = view.findViewById(R.id.withdrawbutton);
                                                                if (withdrawButton != null) {
                                                                    // The layout root must be a ScrollView, or this cast
                                                                    // throws ClassCastException.
                                                                    ScrollView root = (ScrollView) view;
                                                                    // The binding keeps only the views used later. Once
                                                                    // it is set, Glide loads the logo from the
                                                                    // arguments' logoUrl into paymentMethod
                                                                    // asynchronously.
                                                                    this.binding = new AddBalanceBinding(root,
                                                                            progressBar, radioGroup, titleView,
                                                                            amountText, driveRadio, paymentMethod,
                                                                            phoneText, topupRadio, transactionText,
                                                                            withdrawButton);
                                                                    ((RequestBuilder<Drawable>) Glide.with(requireContext()).load(getArgs().logoUrl)).into(this.binding.paymentMethod);
                                                                    AddBalanceBinding addBalanceBinding = this.binding;
                                                                    addBalanceBinding.title.setText(getArgs().gatewayTitle);
                                                                    AddBalanceBinding addBalanceBinding2 = this.binding;
                                                                    // The fragment itself is the listener, so
                                                                    // selectedType follows every change in the group.
                                                                    addBalanceBinding2.radioGroup.setOnCheckedChangeListener(this);
                                                                    AddBalanceBinding addBalanceBinding3 = this.binding;
                                                                    addBalanceBinding3.withdrawButton.setOnClickListener(new OtpClickListener(this, 1));
                                                                    // A balance type switched off in AppConfig is hidden,
                                                                    // not disabled, so it takes up no space.
                                                                    if (!AppConfig.instance.getTopup_balance_active()) {
                                                                        AddBalanceBinding addBalanceBinding4 = this.binding;
                                                                        RadioButton radioButton = addBalanceBinding4.topupRadio;
                                                                        radioButton.setVisibility(View.GONE);
                                                                    }
                                                                    if (!AppConfig.instance.getDrive_balance_active()) {
                                                                        AddBalanceBinding addBalanceBinding5 = this.binding;
                                                                        RadioButton radioButton2 = addBalanceBinding5.driveRadio;
                                                                        radioButton2.setVisibility(View.GONE);
                                                                    }
                                                                    SingleResultViewModel singleResultViewModel = this.viewModel;
                                                                    LiveData result = singleResultViewModel.result;
                                                                    // Without a result stream nothing is observed.
                                                                    // Observing with the view lifecycle owner removes
                                                                    // the observer when this view is destroyed, and each
                                                                    // new view registers its own.
                                                                    if (result != null) {
                                                                        result.observe(getViewLifecycleOwner(), new FragmentCallback(this, 8));
                                                                    }
                                                                    return root;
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
        // Reached only when a lookup returned null; missingId still holds the resource missingId of that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view on the back stack; dropping the binding lets the old
        // views be collected.
        this.binding = null;
    }
}
