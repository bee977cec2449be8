/*
 * Lets the user pick a gateway and then one of up to three of its options, keeping the chosen
 * option in a field. onCreateView builds the view binding by hand, hooks the radio group and
 * recharge button to listeners, and observes the view model's status and gateway data with the
 * view's lifecycle. It then shows the progress bar and launches the gateway load in the view
 * model's coroutine scope. bindOptions fills the three radio buttons from a gateway and preselects
 * its first option, and onCheckedChanged keeps selectedOption in step with whichever button is
 * checked. The binding, optionSet and selectedOption fields carry state between these calls.
 */
package com.melritec.topup.ui.mbanking;

import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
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
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;


import callbacks.DataObserver;

import clicks.BalanceClickListener;

import com.melritec.topup.R;

import com.melritec.topup.databinding.MbankingFragmentBinding;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listeners.GatewayListener;

import app.banking.MbankingGateway;
import app.banking.MbankingOption;

import app.dispatch.ErrorObserverListener;

import payments.GatewayLoader;
import payments.MbankingViewModel;


public final class MbankingFragment extends Fragment implements GatewayListener, RadioGroup.OnCheckedChangeListener
{
	public final String tag = "MbankingFragment";
	public static final int DEFAULT_INDEX = 0;

	/**
	 * Gateway most recently passed to bindOptions; onCheckedChanged reads its option list by
	 * button position.
	 */
	public MbankingGateway optionSet;
	public ArrayList pendingItems = new ArrayList();
	public long lastUpdated;
	/**
	 * Option matching the checked radio button, or null when the gateway's option list is null or
	 * empty.
	 */
	public MbankingOption selectedOption;
	public MbankingViewModel viewModel;
	/**
	 * Assigned in onCreateView and read by every other method through Intrinsics.checkNotNull,
	 * which throws if the view has not been created yet.
	 */
	public MbankingFragmentBinding binding;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup rootView, Bundle savedInstanceState)
	{
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
		// returned when the view is recreated.
		this.viewModel = new ViewModelProvider(this).get(MbankingViewModel.class);
		// attachToRoot is false because the fragment framework attaches the returned view to the
		// container, not this method.
		View view = inflater.inflate(R.layout.mbanking_fragment, rootView, false);

		final ScrollView bind;
		// Labeled block: each view lookup records its missingId first, so falling out of the block
		// reports exactly the first view that was missing; reaching the binding breaks out past
		// the throw.
		view:
		{
			int missingId = R.id.amount;
			EditText amount = (EditText) ViewBindings.findChildViewById(view, R.id.amount);
			if (amount != null)
			{
				missingId = R.id.gateway_recycler;
				RecyclerView gatewayRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.gateway_recycler);
				if (gatewayRecycler != null)
				{
					missingId = R.id.option1;
					RadioButton option1 = (RadioButton) ViewBindings.findChildViewById(view, R.id.option1);
					if (option1 != null)
					{
						missingId = R.id.option2;
						RadioButton option2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.option2);
						if (option2 != null)
						{
							missingId = R.id.option3;
							RadioButton option3 = (RadioButton) ViewBindings.findChildViewById(view, R.id.option3);
							if (option3 != null)
							{
								missingId = R.id.option_radio;
								RadioGroup radioGrup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.option_radio);
								if (radioGrup != null)
								{
									missingId = R.id.phonenumberrecharge;
									EditText phonenumberrecharge = (EditText) ViewBindings.findChildViewById(view, R.id.phonenumberrecharge);
									if (phonenumberrecharge != null)
									{
										missingId = R.id.rehcargebutton;
										Button rehcargebutton = (Button) ViewBindings.findChildViewById(view, R.id.rehcargebutton);
										if (rehcargebutton != null)
										{
											missingId = R.id.requestprogress;
											ProgressBar requestprogressbar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.requestprogress);
											if (requestprogressbar != null)
											{
												missingId = R.id.textView10;
												TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView10);
												if (textView != null)
												{
													missingId = R.id.topup_progress;
													ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.topup_progress);
													if (progressBar != null)
													{
														// Reached only when all eleven child views were
														// found; the layout root itself must be a ScrollView
														// or the cast throws ClassCastException.
														this.binding = new MbankingFragmentBinding(bind = (ScrollView) view, amount, gatewayRecycler, option1, option2, option3, radioGrup, phonenumberrecharge, rehcargebutton, requestprogressbar, textView, progressBar);
														break view;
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

			// missingId still holds the id of the first lookup that returned null; for example, if
			// only option2 is absent, the message names the option2 resource.
			String resourceName = view.getResources().getResourceName(missingId);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}

		Intrinsics.checkNotNullExpressionValue(bind, "bd.root");
		MbankingFragmentBinding currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		// Registered before any option is bound, so the setChecked call in bindOptions reports
		// back through onCheckedChanged.
		currentBinding.optionRadio.setOnCheckedChangeListener(this);
		MbankingViewModel currentViewModel = this.viewModel;
		// The field was assigned a few lines above; this check throws
		// UninitializedPropertyAccessException if it is ever null here.
		if (currentViewModel == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}

		// Both observers use the view lifecycle owner, so they stop when the view is destroyed and
		// a recreated view registers fresh ones instead of adding to old ones.
		currentViewModel.status.observe(getViewLifecycleOwner(), new ErrorObserverListener(this, 9));
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		currentBinding.rechargeButton.setOnClickListener(new BalanceClickListener(this, 3));
		currentViewModel = this.viewModel;
		if (currentViewModel == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}

		currentViewModel.gateways.observe(getViewLifecycleOwner(), new DataObserver(this, 10));
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		// The progress bar is shown before the load starts; nothing in this method hides it again.
		currentBinding.progressBar.setVisibility(View.VISIBLE);
		currentViewModel = this.viewModel;
		if (currentViewModel == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}

		// The load runs in viewModelScope, so it is cancelled when the view model is cleared; each
		// call to onCreateView starts another load.
		BuildersKt.launch(ViewModelKt.getViewModelScope(currentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GatewayLoader(currentViewModel, null));
		return bind;
	}

	// Shows one radio button per option of the chosen gateway and highlights its view.
	@Override
	public final void bindOptions(MbankingGateway optionSet, View view, View previousView)
	{
		Intrinsics.checkNotNullParameter(view, "view");
		this.optionSet = optionSet;
		// selectedOption is preset to the first option and set to null when the list is null or
		// empty; for example, options [A, B] give A and an empty list gives null.
		if (optionSet.getOptions() != null)
		{
			MbankingGateway current = this.optionSet;
			List<MbankingOption> options;
			Integer count;
			if (current != null && (options = current.getOptions()) != null)
			{
				count = options.size();
			}
			else
			{
				count = null;
			}

			Intrinsics.checkNotNull(count);
			if (count > 0)
			{
				current = this.optionSet;
				if (current != null && (options = current.getOptions()) != null)
				{
					this.selectedOption = options.get(0);
				}
				else
				{
					this.selectedOption = null;
				}
			}
			else
			{
				this.selectedOption = null;
			}
		}
		else
		{
			this.selectedOption = null;
		}

		// The previously highlighted view loses its background before the new one is highlighted
		// at the end.
		previousView.setBackground(null);
		MbankingFragmentBinding currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		// All three buttons are hidden first so that buttons left visible by a gateway with more
		// options do not stay on screen.
		currentBinding.option1.setVisibility(View.GONE);
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		currentBinding.option2.setVisibility(View.GONE);
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		currentBinding.option3.setVisibility(View.GONE);
		List<MbankingOption> allOptions = optionSet.getOptions();
		int index = 0;
		// A null option list yields an empty iterator, leaving all three buttons hidden.
		Iterator<MbankingOption> iterator = allOptions == null ? java.util.Collections.<MbankingOption>emptyIterator() : allOptions.iterator();

		while (iterator.hasNext())
		{
			Object next = iterator.next();
			int nextIndex = index + 1;
			// Guards the index against int overflow, which could only happen past
			// Integer.MAX_VALUE elements.
			if (index < 0)
			{
				CollectionsKt.throwIndexOverflow();
				throw null;
			}

			MbankingOption option = (MbankingOption) next;
			// Only positions 0 to 2 have buttons; a fourth or later option is iterated but not
			// shown. For options [A, B], option1 is checked and labelled A, option2 is labelled B,
			// and option3 stays hidden.
			switch (index)
			{
			case 0:
				currentBinding = this.binding;
				Intrinsics.checkNotNull(currentBinding);
				// Checking option1 through its group fires onCheckedChanged when a different
				// button was checked before, which also toasts the first option's name.
				currentBinding.option1.setChecked(true);
				currentBinding = this.binding;
				Intrinsics.checkNotNull(currentBinding);
				currentBinding.option1.setVisibility(View.VISIBLE);
				currentBinding = this.binding;
				Intrinsics.checkNotNull(currentBinding);
				currentBinding.option1.setText(((MbankingOption) option).getName());
				// Repeats the preset made above, so selectedOption is the first option whenever
				// the list is non-empty.
				this.selectedOption = option;
				break;
			case 1:
				currentBinding = this.binding;
				Intrinsics.checkNotNull(currentBinding);
				currentBinding.option2.setVisibility(View.VISIBLE);
				currentBinding = this.binding;
				Intrinsics.checkNotNull(currentBinding);
				currentBinding.option2.setText(((MbankingOption) option).getName());
				break;
			case 2:
				currentBinding = this.binding;
				Intrinsics.checkNotNull(currentBinding);
				currentBinding.option3.setVisibility(View.VISIBLE);
				currentBinding = this.binding;
				Intrinsics.checkNotNull(currentBinding);
				currentBinding.option3.setText(((MbankingOption) option).getName());
			}

			index = nextIndex;
		}

		// Highlights the view passed in with the roundshapeempty drawable.
		view.setBackground(getResources().getDrawable(R.drawable.roundshapeempty));
	}

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int i)
	{
		MbankingFragmentBinding currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);

		String selectedName = null;
		Context context;
		// The option1 and option3 branches fall through to the toast at the end, and the option2
		// branch jumps there with break. When no button is checked, the method returns before the
		// toast and leaves selectedOption unchanged.
		label70:
		{
			if (currentBinding.option1.isChecked())
			{
				MbankingGateway gateway = this.optionSet;
				List<MbankingOption> options;
				if (gateway != null && (options = gateway.getOptions()) != null)
				{
					this.selectedOption = options.get(0);
				}
				else
				{
					this.selectedOption = null;
				}

				context = this.requireContext();
				gateway = this.optionSet;
				if (gateway != null)
				{
					options = gateway.getOptions();
					if (options != null)
					{
						MbankingOption option = options.get(0);
						if (option != null)
						{
							selectedName = option.getName();
						}
					}
				}
			}
			else
			{
				MbankingFragmentBinding checkedBinding = this.binding;
				Intrinsics.checkNotNull(checkedBinding);

				if (checkedBinding.option2.isChecked())
				{
					MbankingGateway gateway = this.optionSet;
					List<MbankingOption> options;
					if (gateway != null && (options = gateway.getOptions()) != null)
					{
						this.selectedOption = options.get(1);
					}
					else
					{
						this.selectedOption = null;
					}

					context = this.requireContext();
					gateway = this.optionSet;
					if (gateway != null)
					{
						options = gateway.getOptions();
						if (options != null)
						{
							MbankingOption option = options.get(1);
							if (option != null)
							{
								selectedName = option.getName();
							}
						}
					}

					break label70;
				}

				checkedBinding = this.binding;
				Intrinsics.checkNotNull(checkedBinding);

				if (!checkedBinding.option3.isChecked())
				{
					return;
				}

				MbankingGateway gateway = this.optionSet;
				List<MbankingOption> options;
				if (gateway != null && (options = gateway.getOptions()) != null)
				{
					this.selectedOption = options.get(2);
				}
				else
				{
					this.selectedOption = null;
				}

				context = this.requireContext();
				gateway = this.optionSet;
				if (gateway != null)
				{
					options = gateway.getOptions();
					if (options != null)
					{
						MbankingOption option = options.get(2);
						if (option != null)
						{
							selectedName = option.getName();
						}
					}
				}
			}
		}

		// String.valueOf turns a null name into the text null, so a missing option shows
		// "Selected: null".
		String message = "Selected: ".concat(String.valueOf(selectedName));
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
