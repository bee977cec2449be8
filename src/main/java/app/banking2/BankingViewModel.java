package app.banking2;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.s_2;

import java.util.List;

import app.banking.JsonResponse;
import app.banking.TransferOption;

import ya.Resource;

public final class BankingViewModel extends f0_2 {
    public s_2<Resource<JsonResponse>> bankRequestResult = new s_2<>();
    public s_2<Resource<List<TransferOption>>> gatewayList = new s_2<>();
}
