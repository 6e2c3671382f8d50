package com.zendezo.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * The "Next" button of the first-start screens; its binding hides it until the input is valid.
 */
public class DissapearingButtonNext extends MaterialButton {
    public DissapearingButtonNext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
