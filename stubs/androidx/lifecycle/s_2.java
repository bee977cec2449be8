package androidx.lifecycle;

/** MutableLiveData under the name the decompiled code uses, with j as setValue; hands on to MutableLiveData. */
public class s_2<T> extends MutableLiveData<T> {
    public void j(T value) {
        setValue(value);
    }
}
