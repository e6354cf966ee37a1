/*
 * Shows payment channels as list rows, each with a logo, a name and a fee line, and reports row
 * clicks by position to a listener. Money arrives in hundredths and is divided by 100 for display,
 * both for the fee and for the order total plus fee. The caller sets the channel list and the
 * order through setters. The order must be set before any row binds, because every fee branch
 * reads it. The setters do not notify the view, so refreshing after them is left to the caller.
 */
package com.car.portalDriver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.dialog.PayDialog;
import com.car.portalDriver.entity.OrderValid;
import com.car.portalDriver.entity.PayChannels;
import com.car.portalDriver.util.StringUtil;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class PayChannelAdapter extends RecyclerView.Adapter<PayChannelAdapter.ViewHolder> {

    /**
     * The context is held weakly so the adapter does not keep it alive. Inflation uses whatever
     * get() returns at that moment.
     */
    private final WeakReference<Context> mContext;
    private List<PayChannels> payChannels;
    private PayDialog.PayChannelListener payChannelListener;
    /**
     * Supplies the order amount, in hundredths, used in every fee line.
     */
    private OrderValid orderValid;

    /**
     * Caches the row's views once per inflated row, so binding does not look them up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout ll_item;
        public ImageView iv_pay_logo;
        public TextView tv_name;
        public TextView tv_fee;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_fee = view.findViewById(R.id.tv_fee);
            iv_pay_logo = view.findViewById(R.id.iv_pay_logo);
            ll_item = view.findViewById(R.id.ll_item);
        }
    }

    public PayChannelAdapter(Context mContext) {
        this.mContext = new WeakReference<>(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is used
        // only for layout parameters.
        View view = LayoutInflater.from(mContext.get()).inflate(R.layout.item_pay_channel, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        PayChannels payChannel = payChannels.get(position);
        String channel = payChannel.getChannel();

        // Logo choice goes in order: a bind value of 8 first, then the one-icon flag, then the
        // numeric channel code, and otherwise the generic logo.
        if (payChannel.getBind() == 8) {
            holder.iv_pay_logo.setImageResource(R.drawable.lqb);
        } else if (payChannel.isOneIcon()) {
            holder.iv_pay_logo.setImageResource(R.drawable.pay_logo);
        } else if (!StringUtil.isNullOrEmpty(channel) && StringUtil.isNumeric(channel)) {
            // The numeric channel code selects the logo
            switch (Integer.parseInt(channel)) {
                case 1:
                    holder.iv_pay_logo.setImageResource(R.drawable.yinlian);
                    break;
                case 2:
                    holder.iv_pay_logo.setImageResource(R.drawable.zhifubao);
                    break;
                case 3:
                    holder.iv_pay_logo.setImageResource(R.drawable.pay_weixin);
                    break;
                case 6:
                    holder.iv_pay_logo.setImageResource(R.drawable.logo_zhongjin);
                    break;
                case 9:
                    holder.iv_pay_logo.setImageResource(R.drawable.zhongguozhonghang);
                    break;
                case 10:
                    holder.iv_pay_logo.setImageResource(R.drawable.gongxin);
                    break;
                case 11:
                    holder.iv_pay_logo.setImageResource(R.drawable.jiankang);
                    break;
                case 12:
                    holder.iv_pay_logo.setImageResource(R.drawable.pay_nongye);
                    break;
                case 13:
                    holder.iv_pay_logo.setImageResource(2131231749);
                    break;
                case 14:
                    holder.iv_pay_logo.setImageResource(R.drawable.xingye);
                    break;
                case 15:
                    holder.iv_pay_logo.setImageResource(R.drawable.nongye);
                    break;
                case 16:
                    holder.iv_pay_logo.setImageResource(R.drawable.jiankang);
                    break;
                case 17:
                    holder.iv_pay_logo.setImageResource(R.drawable.pay_nongye);
                    break;
                case 18:
                    holder.iv_pay_logo.setImageResource(R.drawable.guangfa);
                    break;
                case 19:
                    holder.iv_pay_logo.setImageResource(R.drawable.zhongxing);
                    break;
                case 20:
                    holder.iv_pay_logo.setImageResource(R.drawable.pay_haerbin);
                    break;
                case 21:
                    holder.iv_pay_logo.setImageResource(R.drawable.jiaotong);
                    break;
                case 22:
                    holder.iv_pay_logo.setImageResource(R.drawable.shanghai);
                    break;
                case 23:
                    holder.iv_pay_logo.setImageResource(R.drawable.huaxia);
                    break;
                case 24:
                    holder.iv_pay_logo.setImageResource(R.drawable.huishang);
                    break;
                case 25:
                    holder.iv_pay_logo.setImageResource(R.drawable.youzheng);
                    break;
                case 26:
                    holder.iv_pay_logo.setImageResource(R.drawable.minsheng);
                    break;
                case 27:
                    holder.iv_pay_logo.setImageResource(R.drawable.bei_jing);
                    break;
                case 28:
                    holder.iv_pay_logo.setImageResource(R.drawable.nanjing);
                    break;
                case 29:
                    holder.iv_pay_logo.setImageResource(2131234801);
                    break;
                case 30:
                    holder.iv_pay_logo.setImageResource(R.drawable.zhongshan);
                    break;
                case 31:
                    holder.iv_pay_logo.setImageResource(R.drawable.zhongshan1);
                    break;
                case 32:
                    holder.iv_pay_logo.setImageResource(R.drawable.longka);
                    break;
                // Codes with no case of their own, such as 4, 5, 7 and 8, fall back to the generic
                // logo.
                default:
                    holder.iv_pay_logo.setImageResource(R.drawable.pay_logo);
            }
        } else {
            // An empty or non-numeric channel string never reaches parseInt and gets the generic
            // logo.
            holder.iv_pay_logo.setImageResource(R.drawable.pay_logo);
        }

        holder.tv_name.setText(payChannels.get(position).getChannelName());

        // Rows with a positive bind value hide the fee line, though its text is still filled in
        // below.
        if (payChannels.get(position).getBind() > 0) {
            holder.tv_fee.setVisibility(View.GONE);
        } else {
            holder.tv_fee.setVisibility(View.VISIBLE);
        }
        // 手续费
        final int chargeAmount = payChannels.get(position).getFee();
        // The fee is added to the order money before dividing by 100. For example, fee 150 and
        // order money 10000 give 1.5 and 101.5, shown as "1.5手续费 合计:101.5".
        if (chargeAmount > 0) {
            float totalAmount = (orderValid.getOrderMoney() + chargeAmount) / 100f;
            double chargeCount = chargeAmount / 100d;
            holder.tv_fee.setText(String.format("%s手续费 合计:%s", chargeCount, totalAmount));
        } else if (chargeAmount < 0) {
            // A negative fee leaves the fee line blank.
            holder.tv_fee.setText("");
        } else {
            // With a zero fee, only the order money is shown. For example, 12345 becomes 123.45,
            // alongside a fee of 0.
            BigDecimal bigDecimal = new BigDecimal(orderValid.getOrderMoney());
            double totalAmount = bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue() / 100d;
            holder.tv_fee.setText(String.format("%s手续费 合计:%s", 0, totalAmount));
        }

        // The listener gets the position captured at bind time. If no listener is set yet, a click
        // does nothing.
        holder.ll_item.setOnClickListener(v -> {
            if (payChannelListener != null) {
                payChannelListener.onIClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A list that has not been set counts as empty, so the adapter can be attached before data
        // arrives.
        return payChannels == null ? 0 : payChannels.size();
    }

    public OrderValid getOrderValid() {
        return orderValid;
    }

    /**
     * Must be called before the first bind, since the fee lines read the order without checking
     * it.
     */
    public void setOrderValid(OrderValid orderValid) {
        this.orderValid = orderValid;
    }

    /**
     * May be set or replaced at any time, because the click handler reads the field when the click
     * happens.
     */
    public void setPayChannelListener(PayDialog.PayChannelListener payChannelListener) {
        this.payChannelListener = payChannelListener;
    }

    /**
     * The list is held by reference, and the view is not notified of the change here.
     */
    public void setPayChannels(List<PayChannels> payChannels) {
        this.payChannels = payChannels;
    }
}
