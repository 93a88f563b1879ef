package app.cardstack.swipe;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

/**
 * Only the full data set change acts; item range changes leave the top position untouched.
 */
public class CardStackDataObserver extends RecyclerView.g_2 {

    public final RecyclerView recyclerView;

    public CardStackDataObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void c(int positionStart, int itemCount, Object payload) {
    }

    @Override
    public void b(int positionStart, int itemCount) {
    }

    @Override
    public void a() {
        // The data set changed, so the stack starts again from the first card.
        RecyclerView.m layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackState state = ((CardStackLayoutManager) layoutManager).u;
            state.topPosition = 0;
        } else {
            // Any other layout manager fails here, because the stack state lives on
            // CardStackLayoutManager.
            throw new IllegalStateException("CardStackView must be set CardStackLayoutManager.");
        }
    }
}
