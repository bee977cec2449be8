/*
 * Shows a list of resellers and navigates onward for the one tapped. onCreateView binds the
 * layout's single RecyclerView, observes the view model's resellers data with the view's
 * lifecycle, and launches the reseller load in the view model's coroutine scope.
 * onResellerSelected navigates with a SendMoneyAction built from the tapped reseller's phone
 * number.
 */
package com.melritec.topup.ui.myreseller;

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
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.R;

import listeners.ResellerClickListener;

import app.banking.ShowReseller;

import app.dispatch.ErrorObserverListener;

import resellers.ResellerLoader;
import app.reseller.ui.ResellerViewModel;
import app.reseller.ui.SendMoneyAction;

import com.melritec.topup.databinding.MyResellersFragmentBinding;


public final class MyResellersFragment extends Fragment implements ResellerClickListener
{
	public static final int DEFAULT_INDEX = 0;
	public ResellerViewModel viewModel;
	public MyResellersFragmentBinding binding;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		this.viewModel = new ViewModelProvider(this).get(ResellerViewModel.class);
		View view = inflater.inflate(R.layout.my_resellers_fragment, container, false);
		// The RecyclerView is the only child view looked up; if it is absent, the
		// NullPointerException names its resource.
		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
		if (recyclerView == null)
		{
			String resourceName = view.getResources().getResourceName(R.id.recyclerView);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}

		LinearLayout root;
		// The layout root must be a LinearLayout or the cast throws ClassCastException.
		this.binding = new MyResellersFragmentBinding(root = (LinearLayout) view, recyclerView);
		Intrinsics.checkNotNullExpressionValue(root, "bd.root");
		ResellerViewModel currentViewModel = this.viewModel;
		if (currentViewModel == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}

		// Tied to the view lifecycle owner, so the observer stops when the view is destroyed.
		currentViewModel.resellers.observe(getViewLifecycleOwner(), new ErrorObserverListener(this, 10));
		currentViewModel = this.viewModel;
		if (currentViewModel == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}

		// Runs in viewModelScope and is cancelled when the view model is cleared; each
		// onCreateView starts a new load.
		BuildersKt.launch(ViewModelKt.getViewModelScope(currentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResellerLoader(currentViewModel, null));
		return root;
	}

	@Override
	public final void onResellerSelected(ShowReseller reseller)
	{
		Intrinsics.checkNotNullParameter(reseller, "reseller");
		String number = reseller.getPhone();
		// Throws if the reseller's phone is null, before any navigation happens.
		Intrinsics.checkNotNullParameter(number, "number");
		SendMoneyAction action = new SendMoneyAction(number);
		NavHostFragment.findNavController(this).navigate(action);
	}
}
