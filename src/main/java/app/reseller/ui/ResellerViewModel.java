package app.reseller.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

import java.util.List;

import app.banking.ShowReseller;

import ya.Resource;

/**
 * Holds the reseller list wrapped in a Resource, so observers can tell loading and error states
 * apart from data.
 */
public final class ResellerViewModel extends ViewModel {
    public s_2<Resource<List<ShowReseller>>> resellers = new s_2<>();
}
