/*
 * Shows each value the observed source emits as the fragment's title text. The value is cast to
 * Integer, so any other type throws ClassCastException; a null value shows as the text "null".
 */
package app.cards.listeners;

import dev.quaritia.fullanizess.sthirteen.cards.CardsFragment;

import androidx.lifecycle.Observer;

public final class CounterTextObserver implements Observer {
    public final CardsFragment fragment;

    public CounterTextObserver(CardsFragment object) {
        this.fragment = object;
    }

    @Override
    public final void onChanged(Object object) {
        Integer integer = (Integer) object;
        this.fragment.getBinding().titleText.setText(String.valueOf(integer));
    }
}
