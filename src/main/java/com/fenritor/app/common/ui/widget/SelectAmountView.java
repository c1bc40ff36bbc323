/*
 * Quantity stepper: the minus and plus views decrement or increment the integer shown in
 * amountTxt. Every change of that text, including one from setString, is passed to the
 * OnTextChanged listener. Only the two-argument constructor inflates the layout and binds the
 * views. setOnTextChanged has to be called before the text first changes, because afterTextChanged
 * calls the listener directly.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritor.app.common.R;

public class SelectAmountView extends LinearLayout {

    TextView minus, plus, amountTxt;
    Context context;
    View inflate;

    OnTextChanged onTextChangedListener;

    public void setOnTextChanged(OnTextChanged onTextChanged) {
        this.onTextChangedListener = onTextChanged;
    }

    public SelectAmountView(Context context) {
        super(context);
    }

    public SelectAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = inflate(getContext(), R.layout.select_amount, this);
        setView();
    }

    public SelectAmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private void setView() {
        minus = inflate.findViewById(R.id.minus);
        amountTxt = inflate.findViewById(R.id.amount);
        plus = inflate.findViewById(R.id.plus);
        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minus stops at 1: when the text is exactly 1, the click does nothing.
                if (!amountTxt.getText().toString().equals("1")) {
                    // The subtraction happens before the string concatenation, so 3 becomes 2.
                    amountTxt.setText(Integer.parseInt(amountTxt.getText().toString()) -1 + "");
                }
            }
        });
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Evaluation runs left to right, so the sum is taken before concatenation: 4
                // becomes 5, not 41.
                amountTxt.setText(Integer.parseInt(amountTxt.getText().toString()) +1 + "");
            }
        });

        amountTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onTextChangedListener.onChanged(editable.toString());
            }
        });
    }

    public void setString(String s){
        // Text set here must parse as an integer before the buttons are used.
        amountTxt.setText(s);
    }


}
