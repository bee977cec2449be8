/*
 * Lets the user switch between six operators and loads packages for the chosen one, then shows a
 * recharge dialog for an offer. onCreateView binds the layout, makes this fragment the click
 * listener of all six operator images, reads the enabled flag from the navigation arguments,
 * requests packages and observes the view model's rechargeResult and packages LiveData. onClick
 * maps an image ID to an operator code and calls selectOperator, which marks that image and
 * requests packages again. showOfferDialog, from OfferDialogCallback, shows the price breakdown
 * and passes the input fields to OfferClickListener. binding is non-null only between onCreateView
 * and onDestroyView.
 */
package com.melritec.topup.ui.package_recharge;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.R;

import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ErrorObserverListener;

import callbacks.OfferDialogCallback;

import app.banking.OfferItem;
import app.banking.UserSession;

import app.callbacks.NotificationCallbackListener;


import com.melritec.topup.databinding.FragmentPackageBinding;

import velnora.OfferClickListener;
import velnora.PackageArgs;
import velnora.PackageViewModel;

public final class PackageFragment extends Fragment implements OfferDialogCallback, View.OnClickListener {

    /**
     * Resolves PackageArgs from the fragment's arguments on the first getValue() call, using
     * ArgumentsProvider. It is built in the constructor but evaluated only in onCreateView, once
     * the arguments have been attached.
     */
    public final NavArgsLazy argsLazy;
    public FragmentPackageBinding binding;
    /**
     * Holds either "1" or "0". It is set from PackageArgs.enabled in onCreateView and sent with
     * every package request.
     */
    public String enabledState;
    /**
     * Emptied in onCreateView whenever it holds items.
     */
    public List<OfferItem> offers;
    /**
     * The operator code sent to loadPackages. It starts as "GP", matching the gpbtn image, and
     * only selectOperator changes it.
     */
    public String selectedOperator;
    /**
     * Scoped to the fragment, so a recreated view reuses the same instance and its LiveData
     * values.
     */
    public PackageViewModel viewModel;
    public static final int INITIAL_INDEX = 0;

    public PackageFragment() {

        this.argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PackageArgs.class),
                new ArgumentsProvider(this));
        this.selectedOperator = "GP";
        this.enabledState = "1";
        this.offers = new ArrayList();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(PackageViewModel.class);
        View view =
                inflater.inflate(R.layout.fragment_package, container, false);
        // missingId is moved forward before each lookup. When a lookup returns null, control falls
        // through to the throw at the end with the ID of the first view not found; for example, if
        // gpbtn is absent, the error names R.id.gpbtn.
        int missingId = R.id.airtelbtn;
        ImageView airtelButton = (ImageView) ViewBindings.findChildViewById(view, R.id.airtelbtn);
        if (airtelButton != null) {
            missingId = R.id.blbtn;
            ImageView blButton = (ImageView) ViewBindings.findChildViewById(view, R.id.blbtn);
            if (blButton != null) {
                missingId = R.id.gpbtn;
                ImageView gpButton = (ImageView) ViewBindings.findChildViewById(view, R.id.gpbtn);
                if (gpButton != null) {
                    missingId = R.id.gridLayout3;
                    GridLayout gridLayout = (GridLayout) ViewBindings.findChildViewById(view, R.id.gridLayout3);
                    if (gridLayout != null) {
                        missingId = R.id.offer_progressbar;
                        ProgressBar progressBar =
                                (ProgressBar) ViewBindings.findChildViewById(view, R.id.offer_progressbar);
                        if (progressBar != null) {
                            missingId = R.id.offer_recycler;
                            RecyclerView recycler =
                                    (RecyclerView) ViewBindings.findChildViewById(view, R.id.offer_recycler);
                            if (recycler != null) {
                                missingId = R.id.robibtn;
                                ImageView robiButton =
                                        (ImageView) ViewBindings.findChildViewById(view, R.id.robibtn);
                                if (robiButton != null) {
                                    missingId = R.id.skittobtn;
                                    ImageView skittoButton =
                                            (ImageView) ViewBindings.findChildViewById(view, R.id.skittobtn);
                                    if (skittoButton != null) {
                                        missingId = R.id.teletalkbtn;
                                        ImageView teletalkButton =
                                                (ImageView) ViewBindings.findChildViewById(view, R.id.teletalkbtn);
                                        if (teletalkButton != null) {
                                            // The inflated root is a LinearLayout. It becomes the
                                            // binding's root and is also the view this method
                                            // returns.
                                            LinearLayout root = (LinearLayout) view ;
                                            binding = new FragmentPackageBinding(
                                                    (LinearLayout) root,
                                                    airtelButton,
                                                    blButton,
                                                    gpButton,
                                                    progressBar,
                                                    recycler,
                                                    robiButton,
                                                    skittoButton,
                                                    teletalkButton
                                            );

                                            FragmentPackageBinding binding = this.binding;
                                            // The progress bar is shown for the first package
                                            // request.
                                            binding.offerProgressbar.setVisibility(View.VISIBLE);

                                            FragmentPackageBinding binding2 = this.binding;
                                            // All six images share this fragment as their
                                            // listener, so onClick tells them apart by view ID.
                                            binding2.gpbtn.setOnClickListener(this);

                                            FragmentPackageBinding binding3 = this.binding;
                                            binding3.blbtn.setOnClickListener(this);

                                            FragmentPackageBinding binding4 = this.binding;
                                            binding4.robibtn.setOnClickListener(this);

                                            FragmentPackageBinding binding5 = this.binding;
                                            binding5.airtelbtn.setOnClickListener(this);

                                            FragmentPackageBinding binding6 = this.binding;
                                            binding6.teletalkbtn.setOnClickListener(this);

                                            FragmentPackageBinding binding7 = this.binding;
                                            binding7.skittobtn.setOnClickListener(this);

                                            // Removes offers left over from an earlier view of the
                                            // same fragment instance.
                                            if (!this.offers.isEmpty()) this.offers.clear();

                                            // Evaluating argsLazy here reads the arguments for the
                                            // first time; enabled = true gives "1" and false gives
                                            // "0".
                                            this.enabledState = ((PackageArgs) this.argsLazy.getValue()).enabled ? "1" : "0";

                                            PackageViewModel packageViewModel1 = this.viewModel;
                                            // The first request uses the current selectedOperator.
                                            // That is "GP" on a new fragment, but it keeps the
                                            // last selection when the view is recreated on the
                                            // same instance.
                                            packageViewModel1.loadPackages(this.enabledState, this.selectedOperator);

                                            PackageViewModel packageViewModel2 = this.viewModel;
                                            // Both observers are bound to the view lifecycle
                                            // owner, so they stop with the view and each new view
                                            // registers its own.
                                            packageViewModel2.rechargeResult.observe(getViewLifecycleOwner(), new NotificationCallbackListener(this, 13));

                                            PackageViewModel packageViewModel3 = this.viewModel;
                                            packageViewModel3.packages.observe(getViewLifecycleOwner(), new ErrorObserverListener(this, 11));
                                            return (LinearLayout) root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the
        // numeric ID into a readable name for the message.
        String missingIdName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + missingIdName);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed views. Until the next onCreateView, binding is
        // null, and onClick and selectOperator read it without a check.
        this.binding = null;
    }

    @Override
    public void onClick(View view) {
        Integer viewIdInt = view != null ? Integer.valueOf(view.getId()) : null;
        int viewId = viewIdInt;

        // Each case passes the clicked image with its operator code; for example, a robibtn click
        // calls selectOperator("RB", robibtn). Any other ID is ignored.
        switch (viewId) {
            case R.id.airtelbtn:
                FragmentPackageBinding binding1 = this.binding;
                ImageView imageView1 = binding1.airtelbtn;
                selectOperator("AT", imageView1);
                break;
            case R.id.blbtn:
                FragmentPackageBinding binding2 = this.binding;
                ImageView imageView2 = binding2.blbtn;
                selectOperator("BL", imageView2);
                break;
            case R.id.gpbtn:
                FragmentPackageBinding binding3 = this.binding;
                ImageView imageView3 = binding3.gpbtn;
                selectOperator("GP", imageView3);
                break;
            case R.id.robibtn:
                FragmentPackageBinding binding4 = this.binding;
                ImageView imageView4 = binding4.robibtn;
                selectOperator("RB", imageView4);
                break;
            case R.id.skittobtn:
                FragmentPackageBinding binding5 = this.binding;
                ImageView imageView5 = binding5.skittobtn;
                selectOperator("SK", imageView5);
                break;
            case R.id.teletalkbtn:
                FragmentPackageBinding binding6 = this.binding;
                ImageView imageView6 = binding6.teletalkbtn;
                selectOperator("TT", imageView6);
                break;
            default:
                // Do nothing
                break;
        }
    }

    /**
     * Clears the background of all six images and then gives only the chosen image the
     * roundshapeempty drawable, so exactly one image appears selected. It then stores the code,
     * shows the progress bar, requests packages for that code with the current enabledState and
     * shows the code in a short toast. It needs a live binding.
     */
    public final void selectOperator(String operator, ImageView selectedButton) {
        FragmentPackageBinding binding1 = this.binding;
        binding1.gpbtn.setBackground(null);

        FragmentPackageBinding binding2 = this.binding;
        binding2.blbtn.setBackground(null);

        FragmentPackageBinding binding3 = this.binding;
        binding3.robibtn.setBackground(null);

        FragmentPackageBinding binding4 = this.binding;
        binding4.airtelbtn.setBackground(null);

        FragmentPackageBinding binding5 = this.binding;
        binding5.teletalkbtn.setBackground(null);

        FragmentPackageBinding binding6 = this.binding;
        binding6.skittobtn.setBackground(null);

        Drawable emptyRoundShape = getResources().getDrawable(R.drawable.roundshapeempty);
        selectedButton.setBackground(emptyRoundShape);

        // Stored before the request so that this request, and the first request of any recreated
        // view, both use the new code.
        this.selectedOperator = operator;

        FragmentPackageBinding binding7 = this.binding;
        binding7.offerProgressbar.setVisibility(View.VISIBLE);

        PackageViewModel packageViewModel = this.viewModel;
        // A new request is sent on every selection, even when the same operator is picked again.
        packageViewModel.loadPackages(this.enabledState, this.selectedOperator);

        Toast.makeText(requireContext(), operator, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a dialog for one offer. It shows the title and the amount on the first line, then the
     * commission and the net price on the second. The number and PIN fields, the session holder,
     * the button, the offer and the dialog all go to OfferClickListener, which handles the confirm
     * click.
     */
    @Override
    public void showOfferDialog(OfferItem offer) {
        Dialog offerDialog = new Dialog(requireContext());

        // The session is handed to the listener inside a Ref.ObjectRef, a one-element holder,
        // rather than as the UserSession itself.
        Ref.ObjectRef appController = new Ref.ObjectRef();
        UserSession session = UserSession.Companion.getInstance();
        appController.element=session;

        offerDialog.setContentView(R.layout.offer_recharge_dialog);

        Button offerButton = offerDialog.findViewById(R.id.offer_button_rechargenow);
        TextView packageDetails = offerDialog.findViewById(R.id.package_details);
        TextView packageDetails2 = offerDialog.findViewById(R.id.package_details2);

        // The amount and commission arrive as strings and are parsed with Float.parseFloat, which
        // throws NumberFormatException on text that is not numeric.
        Float amount = (offer == null) ? null : offer.getAmount() == null ? null :
                Float.parseFloat(offer.getAmount());
        float amount_f = amount;

        Float discount = (offer == null) ? null : offer.getCommission() == null ? null :
                Float.parseFloat(offer.getCommission());
        float discount_f = discount;

        // The net price is the amount minus the commission. For example, amount "100" and
        // commission "2.5" give 97.5 on the second line, while the first line shows the amount
        // string as it was received.
        amount_f -= discount_f;
        packageDetails.setText(((offer == null) ? null : offer.getTitle()) +" | দামঃ "+
                ((offer == null) ? null : offer.getAmount()) + " টাকা");
        packageDetails2.setText("কমিশনঃ "+((offer == null) ? null : offer.getCommission()) + " টাকা"+
                "| কেনাঃ"+amount_f+ " টাকা");
        EditText numberRecharge = offerDialog.findViewById(R.id.offer_edit_number);
        EditText pinRecharge = offerDialog.findViewById(R.id.offer_edit_pin);

        // Overrides whatever text the layout gives the button.
        offerButton.setText("নিশ্চিত করুন");

        offerButton.setOnClickListener(new OfferClickListener(numberRecharge, pinRecharge, this,
                appController, offerButton, offer, offerDialog));

        offerDialog.show();

        // The window widens the dialog to the full screen width, with its height fitted to the
        // content.
        Window window = offerDialog.getWindow();
        // This runs after show() because the window size is set once the dialog is displayed.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
