// Stand-in for the card stack library's CardStackListener.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    void onCardAppeared(View view, int position);

    void onCardCanceled();

    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardDisappeared(View view, int position);

    void onCardRewound();
}
