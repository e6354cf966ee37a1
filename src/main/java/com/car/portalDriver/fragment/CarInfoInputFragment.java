/*
 * Dialog for one vehicle measurement in metres: who names the field (1 width, 2 length, 3 height,
 * 4 inside height) and min/max the accepted range. "OK" hands the typed value and who to the
 * listener and closes; a value outside the range is refused with a hint. With canEmpty an empty
 * input is accepted and handed on as "".
 */
package com.car.portalDriver.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.car.portalDriver.util.ToastUtil;

public class CarInfoInputFragment extends DialogFragment {

    public interface OnDialogListener {
        void onDialogClick(String content, int who);
    }

    private static final String[] NAMES = {"", "车宽", "车长", "车高", "车厢内高"};
    private OnDialogListener listener;

    public static CarInfoInputFragment newInstance(int who, boolean canEmpty, double min, double max) {
        CarInfoInputFragment fragment = new CarInfoInputFragment();
        Bundle args = new Bundle();
        args.putInt("who", who);
        args.putBoolean("canEmpty", canEmpty);
        args.putDouble("min", min);
        args.putDouble("max", max);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int who = args.getInt("who");
        boolean canEmpty = args.getBoolean("canEmpty");
        double min = args.getDouble("min");
        double max = args.getDouble("max");
        String name = who > 0 && who < NAMES.length ? NAMES[who] : "";

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setText(String.format("请输入%s（%s-%s米）", name, min, max));
        root.addView(title);
        EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        root.addView(input);
        Button ok = new Button(requireContext());
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                if (!canEmpty) {
                    ToastUtil.show("请输入" + name);
                    return;
                }
            } else {
                double value;
                try {
                    value = Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    ToastUtil.show("请输入正确的数字");
                    return;
                }
                if (value < min || value > max) {
                    ToastUtil.show(String.format("%s应在%s-%s米之间", name, min, max));
                    return;
                }
            }
            if (listener != null) {
                listener.onDialogClick(text, who);
            }
            dismiss();
        });
        root.addView(ok);
        return root;
    }
}
