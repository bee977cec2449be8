package notices;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.banking.Notice;

import retrofit2.Response;

/** The notice list as the server sends it. */
public final class NoticeViewModel extends ViewModel {
    /**
     * The whole Response is kept so the observer can report the HTTP code on failure.
     */
    public final MutableLiveData<Response<List<Notice>>> notices = new MutableLiveData<>();
}
