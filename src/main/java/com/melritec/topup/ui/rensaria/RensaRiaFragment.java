/*
 * Builds the flexi-load recharge screen: it binds its views, chooses an operator and a prepaid or
 * postpaid type, and lists amount offers. onCreateView looks up each required view in order and
 * throws, naming the first missing id, if any view is absent. It then creates the view model
 * through a factory that holds a new repository and the application. The operator list comes from
 * a string cached in preferences under "OPERATOR_LOCAL" when that string yields a non-empty list;
 * otherwise a coroutine loads it. The offer fetch is always launched. Observers and listeners are
 * attached next. selectOperator uses the shared operators, offers and binding fields to mark one
 * operator and rebuild both lists. onDestroyView nulls the binding, so binding-dependent methods
 * must only run while the view exists.
 */
package com.melritec.topup.ui.rensaria;

import com.melritec.topup.R;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.dispatch.ErrorObserverListener;

import soup.neumorphism.NeumorphButton;

import listeners.OfferListener;
import listeners.OperatorListener;

import app.banking.AmountOffer;
import app.banking.Operator;
import app.banking.PreferenceStore;
import app.banking.UserSession;
import app.banking.ViewClickListener;
import app.ui.FragmentCallback;
import com.melritec.topup.databinding.FlexiLoadBinding;
import clicks.BalanceClickListener;
import app.callbacks.NotificationCallbackListener;
import repository.TopUpRepository;
import app.rensaria.FetchAmountOfferCoroutine;
import app.rensaria.RensaRiaViewModel;
import app.rensaria.RensaRiaViewModelFactory;
import app.rensaria.LoadOperatorCoroutine;
import app.rensaria.OfferAmountAdapter;
import app.rensaria.OperatorAdapter;
import app.rensaria.SubmitClickListener;

/**
 * Acts as its own listener for offers, operator clicks and radio-group changes. That is why `this`
 * and `self` are passed to adapters and views.
 */
public final class RensaRiaFragment extends Fragment implements OfferListener, OperatorListener, RadioGroup.OnCheckedChangeListener {

    public FlexiLoadBinding binding;

    /**
     * Set to 1 by the constructor; onCheckedChanged afterwards stores 1 or 0.
     */
    public int selectedType;
    public RecyclerView recyclerView;

    public static final int DEFAULT_INDEX = 0;
    public final String title = "RensaRiaFragment";
    public final String tag = title;
    /**
     * Stays null until assigned outside the code shown here. selectOperator treats null the same
     * as an empty list.
     */
    public List<AmountOffer> offers;
    public OperatorAdapter adapter;
    public RensaRiaViewModel viewModel;
    /**
     * Starts empty. selectOperator and clearOperatorSelection walk it in order.
     */
    public ArrayList operators;
    public Operator selectedOperator;
    /**
     * Holds the same reference as `this` and is handed to OperatorAdapter as its listener.
     */
    public RensaRiaFragment self;
    public long requestId;

    public RensaRiaFragment() {
        this.operators = new ArrayList();
        this.selectedType = 1;
        this.self = this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TopUpRepository repository = new TopUpRepository();
        // Inflated with a null parent, so the root's layout params are not resolved against any
        // container.
        final View rootView = inflater.inflate(R.layout.flexi_load_fragment, (ViewGroup) null, false);

        // missingId always holds the view being looked up, so the exception at the end can name the first
        // one that was missing.
        int missingId = R.id.Ammount;
        EditText editTextAmount = (EditText) ViewBindings.findChildViewById(rootView, R.id.Ammount);
        if (editTextAmount != null) {
            missingId = R.id.offer_recycler_amount;
            RecyclerView offerRecyclerAmount = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.offer_recycler_amount);
            if (offerRecyclerAmount != null) {
                missingId = R.id.offerdekhun;
                TextView textViewOffer = (TextView) ViewBindings.findChildViewById(rootView, R.id.offerdekhun);
                if (textViewOffer != null) {
                    missingId = R.id.operator_recycler;
                    RecyclerView operatorRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.operator_recycler);
                    if (operatorRecycler != null) {
                        missingId = R.id.phonenumberrecharge;
                        EditText editTextPhone = (EditText) ViewBindings.findChildViewById(rootView, R.id.phonenumberrecharge);
                        if (editTextPhone != null) {
                            missingId = R.id.postpaid;
                            RadioButton radioButtonPostpaid = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.postpaid);
                            if (radioButtonPostpaid != null) {
                                missingId = R.id.radioButton;
                                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.radioButton);
                                if (radioButton != null) {
                                    missingId = R.id.radioGroup;
                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.radioGroup);
                                    if (radioGroup != null) {
                                        missingId = R.id.rehcargebutton;
                                        NeumorphButton rehcargebutton = (NeumorphButton) ViewBindings.findChildViewById(rootView, R.id.rehcargebutton);
                                        if (rehcargebutton != null) {
                                            missingId = R.id.textView10;
                                            TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView10);
                                            if (textViewTitle != null) {
                                                missingId = R.id.topup_progress;
                                                ProgressBar topupProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.topup_progress);
                                                if (topupProgress != null) {
                                                    this.binding = new FlexiLoadBinding((ScrollView) rootView, editTextAmount,
                                                            offerRecyclerAmount, textViewOffer,
                                                            operatorRecycler, editTextPhone,
                                                            radioButtonPostpaid, radioButton, radioGroup,
                                                            rehcargebutton, textViewTitle, topupProgress);
                                                    // requireActivity throws IllegalStateException when
                                                    // the fragment is not attached to an activity.
                                                    Application application = this.requireActivity().getApplication();
                                                    RensaRiaViewModelFactory managerClass = new RensaRiaViewModelFactory(repository, application);
                                                    // The factory is used only when no RensaRiaViewModel
                                                    // exists yet for this fragment. Otherwise the
                                                    // existing instance, with its repository, is
                                                    // returned.
                                                    RensaRiaViewModel loadViewModel = (new ViewModelProvider(this, managerClass)).get(RensaRiaViewModel.class);
                                                    this.viewModel = loadViewModel;

                                                    // Use the operator list cached on the device, otherwise fetch it
                                                    PreferenceStore.Companion preferenceStore = PreferenceStore.Companion;
                                                    Context baseContext = loadViewModel.getApplication().getBaseContext();
                                                    String savedOperatorsString = preferenceStore.get_a_saved_string(
                                                            "OPERATOR_LOCAL", baseContext
                                                    );

                                                    // Stays null when nothing is cached under the key,
                                                    // which sends control to the coroutine branch below.
                                                    List savedOperators = null;
                                                    if (savedOperatorsString != null) {
                                                        savedOperators = preferenceStore.getList(savedOperatorsString, Operator.class);
                                                    }

                                                    // The cache counts only if it parses to at least one
                                                    // operator. For example, a saved string that parses
                                                    // to zero entries falls through to launching
                                                    // LoadOperatorCoroutine.
                                                    if (savedOperators != null && savedOperators.size() != 0) {
                                                        // setValue must run on the main thread, which holds
                                                        // inside onCreateView.
                                                        loadViewModel.operatorsLiveData.setValue(savedOperators);
                                                        Log.e(loadViewModel.tag, "getOperatorList: Operator from local storage");
                                                    } else {
                                                        BuildersKt.launch(
                                                                ViewModelKt.getViewModelScope(loadViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadOperatorCoroutine(loadViewModel)
                                                        );
                                                    }

                                                    RensaRiaViewModel viewModel = this.viewModel;
                                                    // Offers are fetched on every view creation,
                                                    // whichever branch supplied the operators.
                                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                            new FetchAmountOfferCoroutine(viewModel)
                                                    );
                                                    // Tells the host that this fragment contributes to
                                                    // the options menu.
                                                    this.setHasOptionsMenu(true);

                                                    viewModel = this.viewModel;
                                                    // Each observer is tied to getViewLifecycleOwner(),
                                                    // so deliveries stop once the view is destroyed.
                                                    viewModel.offersLiveData.observe(getViewLifecycleOwner(), new NotificationCallbackListener(this, 10));
                                                    viewModel = this.viewModel;
                                                    viewModel.operatorsLiveData.observe(getViewLifecycleOwner(), new ErrorObserverListener(this, 7));
                                                    viewModel = this.viewModel;
                                                    viewModel.resultLiveData.observe(getViewLifecycleOwner(), new FragmentCallback(this, 11));
                                                    FlexiLoadBinding binding = this.binding;
                                                    // Type changes reach onCheckedChanged through this
                                                    // registration.
                                                    binding.radioGroup.setOnCheckedChangeListener(this);
                                                    binding.offerLink.setOnClickListener(new BalanceClickListener(this, 1));
                                                    binding = this.binding;
                                                    ((NeumorphButton) binding.rechargeButton).setOnClickListener(new ViewClickListener(this, 2));

                                                    binding = this.binding;
                                                    ScrollView root;
                                                    // Both branches return binding.root, so the inflated
                                                    // ScrollView is returned whatever variant holds.
                                                    switch (binding.variant) {
                                                        case 0:
                                                            root = binding.root;
                                                            break;
                                                        default:
                                                            root = binding.root;
                                                            break;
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

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy. After this, onCheckedChanged
        // and selectOperator would dereference null if called.
        this.binding = null;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        FlexiLoadBinding binding = this.binding;
        // Prepaid checked gives 1. Otherwise postpaid checked gives 0, and neither checked gives
        // 1. For example, with only postpaid checked the first test yields 0 and the second test
        // also yields 0.
        int type = binding.prepaidOption.isChecked() ? 1 : 0;
        if (type == 0) {
            type = binding.postpaidOption.isChecked() ? 0 : 1;
        }

        this.selectedType = type;
    }

    @Override
    public final void onOperatorClick(Operator operator, View view, View selectedView) {
        // Stores the clicked operator first. selectOperator then replaces it with the list entry
        // whose code matches. If no entry matches, the clicked operator stays stored while every
        // entry is left unselected.
        this.selectedOperator = operator;
        this.selectOperator(operator.getCode());
    }

    @Override
    public final void showOfferDialog(AmountOffer value) {
        Dialog dialog = new Dialog(this.requireContext());
        // The session is kept in a Ref holder so that SubmitClickListener receives it as a single
        // object reference together with the dialog and its fields.
        final Ref.ObjectRef<UserSession> userSessionManager = new Ref.ObjectRef<>();
        userSessionManager.element = UserSession.Companion.getInstance();

        dialog.setContentView(R.layout.offer_recharge_dialog);
        // These lookups search the dialog's content, so they only work after setContentView above.
        Button button = dialog.findViewById(R.id.offer_button_rechargenow);
        View view = dialog.findViewById(R.id.offer_edit_number);
        EditText editTextNumber = (EditText) view;
        view = dialog.findViewById(R.id.offer_edit_pin);
        EditText editTextPin = (EditText) view;
        button.setText("নিশ্চিত করুন");
        // The listener gets the dialog, both input fields, the session holder, the button and the
        // chosen offer.
        button.setOnClickListener(new SubmitClickListener(this, dialog, editTextNumber, editTextPin, userSessionManager, button, value));
        dialog.show();
        Window window = dialog.getWindow();
        // The dialog spans the full width and is only as tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Clears every operator's selection and then scans operators for entries whose code equals
     * operatorCode. Objects.equals makes a null code match a null argument. For each match, it
     * marks the entry selected, stores it, sets a new OperatorAdapter on getRecyclerView() and,
     * when offers is non-empty, rebuilds the offer list for that code. The scan runs to the end,
     * so with duplicate codes the last match stays in selectedOperator. Example: codes ["A","B"]
     * with "B" skips A, marks B, rebuilds the adapters, then returns when the iterator is
     * exhausted.
     */
    public final void selectOperator(String operatorCode) {
        this.clearOperatorSelection();


        Iterator iterator = this.operators.iterator();

        while(true) {
            while(true) {
                Operator operator;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    operator = (Operator)iterator.next();
                } while(!Objects.equals(operator.getCode(), operatorCode));

                operator.set_selected(true);
                this.selectedOperator = operator;
                // A fresh adapter is built over the whole list, so the selected flag set just
                // above is included.
                this.adapter = new OperatorAdapter(this.operators, this.requireContext(), this.self);
                RecyclerView operatorRecycler = this.getRecyclerView();
                OperatorAdapter operatorAdapter = this.adapter;

                operatorRecycler.setAdapter(operatorAdapter);
                boolean noOffers = true;
                Collection offerCollection = this.offers;
                FlexiLoadBinding currentBinding;
                // When offers is null or empty, the offer recycler keeps whatever adapter and
                // layout it already had.
                if (offerCollection != null && !offerCollection.isEmpty()) {
                    noOffers = false;
                }

                if (!noOffers) {
                    currentBinding = this.binding;
                    currentBinding.offerRecycler.setHasFixedSize(true);
                    currentBinding = this.binding;
                    RecyclerView offerRecycler = currentBinding.offerRecycler;
                    // The offers are laid out as a vertical, non-reversed list.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false);
                    offerRecycler.setLayoutManager(layoutManager);
                    List<AmountOffer> offerList = this.offers;
                    Context context = this.requireContext();
                    String code = operator.getCode();
                    // The adapter receives the full offers list together with the matched
                    // operator's code and this fragment as listener.
                    OfferAmountAdapter offerAdapter = new OfferAmountAdapter(offerList, context, code, this);
                    FlexiLoadBinding adapterBinding = this.binding;
                    adapterBinding.offerRecycler.setAdapter(offerAdapter);
                }
            }
        }
    }

    /**
     * Sets selected to false on every operator, so a later selectOperator starts from a state
     * where none is marked. An empty list leaves nothing to change.
     */
    public final void clearOperatorSelection() {
        Iterator iterator = this.operators.iterator();

        while(iterator.hasNext()) {
            Operator operator = (Operator)iterator.next();
            operator.set_selected(false);
        }

    }

    /**
     * Returns the recyclerView field as it stands; selectOperator sets the operator adapter on
     * whatever this returns.
     */
    public final RecyclerView getRecyclerView() {
        RecyclerView recycler = this.recyclerView;

        return recycler;
    }
}
