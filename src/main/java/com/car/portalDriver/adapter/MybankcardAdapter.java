/*
 * Lists the user's bank cards (bank name and card number); a long press on a card reports its position and
 * account id so the screen can offer to unbind it, and removeItem takes an unbound card out.
 */
package com.car.portalDriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.databinding.ItemBankcardListBinding;
import com.car.portalDriver.entity.BankCardEntity;

import java.util.List;

public class MybankcardAdapter extends RecyclerView.Adapter<MybankcardAdapter.ViewHolder> {

    public interface OnLongItemClick {
        void onLongClick(View view, int position, int accountId);
    }

    private final List<BankCardEntity> list;
    private OnLongItemClick longItemClick;

    public MybankcardAdapter(List<BankCardEntity> list) {
        this.list = list;
    }

    public void setLongItemClick(OnLongItemClick longItemClick) {
        this.longItemClick = longItemClick;
    }

    public void removeItem(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBankcardListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BankCardEntity card = list.get(position);
        holder.binding.textBankname.setText(card.getBankName());
        holder.binding.textBanknum.setText(card.getCardNum());
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (longItemClick != null && pos != RecyclerView.NO_POSITION) {
                longItemClick.onLongClick(v, pos, list.get(pos).getId());
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemBankcardListBinding binding;

        ViewHolder(ItemBankcardListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
