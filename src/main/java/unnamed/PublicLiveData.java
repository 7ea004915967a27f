/*
 * Makes LiveData's g callable publicly by forwarding to super.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class PublicLiveData<T> extends LiveData<T> {

    @Override
    public void g(T value) {
        super.g(value);
    }
}
