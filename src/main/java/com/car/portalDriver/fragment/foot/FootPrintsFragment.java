/*
 * Shows the current user's browsing history of goods. Visits stored locally in FootPrintDb for the
 * user and view type are joined into an ids string and posted to the server. The returned goods
 * fill a diff-based list, and each item receives the visit time of its matching local record. The
 * VIEW_TYPE argument picks the row layout, and refData runs again on every pull to refresh. The
 * list, empty and error panels are shown one at a time through the show helpers.
 */
package com.car.portalDriver.fragment.foot;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.GoodsInfoActivity;
import com.car.portalDriver.adapter.BaseRecyclerDifAdapter;
import com.car.portalDriver.databinding.FootPrintGoodsItemBinding;
import com.car.portalDriver.databinding.FootPrintPhoneItemBinding;
import com.car.portalDriver.databinding.FragmentListBinding;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.db.FootPrintDb;
import com.car.portalDriver.entity.db.FootPrintEntity;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FootPrintsFragment extends Fragment {


    /**
     * Argument value for the goods-item row layout; it is also the default when no argument is
     * present.
     */
    public static final int VIEW_TYPE_GOODS = 0;

    /**
     * Argument value for the phone-item row layout.
     */
    public static final int VIEW_TYPE_PHONE = 1;


    private FragmentListBinding binding;

    private int viewType;

    private FootPrintAdapter difAdapter;

    private UserService userService;

    private MyHttpUtil util;
    /**
     * Filled by getPGoodsIds just before each request, then read in the response callback to match
     * visit times to the returned goods.
     */
    private List<FootPrintEntity> dbEntitys;
    private String ids;

    public class FootPrintAdapter extends BaseRecyclerDifAdapter<GoodsDetailListEntity.DataEntity> {

        public FootPrintAdapter(@LayoutRes int layoutId) {
            // itemCallback is an instance field of the enclosing fragment, so it is already set
            // when initView creates the adapter.
            super(layoutId, itemCallback, true);
        }

        @Override
        public void bindItem(BaseViewHolder holder, int position) {
            GoodsDetailListEntity.DataEntity goods = getItem(position);
            if (null == goods) {
                return;
            }


            // Which binding class arrives depends on the layout chosen in initView; both kinds get
            // the same goods object.
            if (holder.getBinding() instanceof FootPrintGoodsItemBinding) {
                ((FootPrintGoodsItemBinding) holder.getBinding()).setGoods(goods);
            } else if (holder.getBinding() instanceof FootPrintPhoneItemBinding) {
                ((FootPrintPhoneItemBinding) holder.getBinding()).setGoods(goods);
            }

        }

    }

    /**
     * Both checks always return false, so DiffUtil never pairs old and new rows and each
     * submitList replaces every row.
     */
    private DiffUtil.ItemCallback<GoodsDetailListEntity.DataEntity> itemCallback = new DiffUtil.ItemCallback<GoodsDetailListEntity.DataEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull GoodsDetailListEntity.DataEntity oldItem, @NonNull GoodsDetailListEntity.DataEntity newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull GoodsDetailListEntity.DataEntity oldItem, @NonNull GoodsDetailListEntity.DataEntity newItem) {
            return false;
        }


    };

    /**
     * Returns null after showing an error when no user is saved. Otherwise it joins the local
     * records with commas using each record's toString; three records give "r1,r2,r3" and no
     * records give an empty string.
     */
    private String getPGoodsIds() {
        User user = userService.getSavedUser();
        if (user == null) {
            showError("未获取到用户信息，请重新登录！");
            return null;
        }
        dbEntitys = FootPrintDb.FootPrintDao.queryAll(user.getUid().intValue(), viewType);
        return TextUtils.join(",", dbEntitys);
    }

    private void initView() {
        // newInstance always sets the arguments; without the key, the goods layout is used.
        viewType = getArguments().getInt("VIEW_TYPE", VIEW_TYPE_GOODS);

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refData();
        });
        binding.refreshLayout.autoRefresh();

        if (viewType == VIEW_TYPE_PHONE) {
            difAdapter = new FootPrintAdapter(R.layout.foot_print_phone_item);

        } else {
            difAdapter = new FootPrintAdapter(R.layout.foot_print_goods_item);
        }


        // Opening a row starts GoodsInfoActivity with that item's goods_id.
        difAdapter.setOnItemClickListener(position -> {
            GoodsDetailListEntity.DataEntity goods = difAdapter.getItem(position);
            Intent intent = new Intent(requireContext(), GoodsInfoActivity.class);
            intent.putExtra("goods_id", goods.getGoods_id());
            requireContext().startActivity(intent);

        });

        binding.list.setAdapter(difAdapter);


    }

    /**
     * The viewType stored here is read back in initView to choose the row layout.
     */
    public static FootPrintsFragment newInstance(int viewType) {

        FootPrintsFragment fragment = new FootPrintsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("VIEW_TYPE", viewType);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void refData() {
        User user = userService.getSavedUser();
        if (user == null) {
            showError("未获取到用户信息，请重新登录！");
            return;
        }
        // Hides any earlier empty or error panel before the request goes out.
        showContent();

        Map<String, Object> pa = new HashMap<>();
        pa.put("ids", getPGoodsIds());
        // The endpoint is the base URL from the string resource with the user id appended, for
        // example base + 42.
        XUtil.Post(util.getUrl(R.string.goods_list_browse_by_vistor_id) + user.getUid(), pa, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (binding == null) {
                    return;
                }
                binding.refreshLayout.finishRefresh();
                BaseEntity<List<GoodsDetailListEntity.DataEntity>> baseEntity = GsonUtils.getInstance().fromJson(result, new TypeToken<BaseEntity<List<GoodsDetailListEntity.DataEntity>>>() {
                }.getType());
                // A result of 1 means success; any other value shows the server's message in the
                // error panel.
                if (baseEntity.getResult().intValue() == 1) {
                    if (baseEntity.getData() != null && baseEntity.getData().size() > 0) {
                        // carry the local visit time over to the matching goods
                        for (GoodsDetailListEntity.DataEntity datum : baseEntity.getData()) {
                            for (FootPrintEntity entityDb : dbEntitys) {
                                if (datum.getP_goods_id() == entityDb.goodsId) {
                                    // Only the first matching local record is used; goods without
                                    // a match keep the nextCallTime they arrived with.
                                    datum.setNextCallTime(entityDb.updated);
                                    break;
                                }
                            }
                        }
                        showContent();
                        difAdapter.submitList(baseEntity.getData());
                    } else {
                        // Reached when data is null or an empty list.
                        showEmpty();
                    }
                } else {
                    showError(baseEntity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                if (binding == null) {
                    return;
                }
                binding.refreshLayout.finishRefresh();
                // Every failure shows the same network message, whatever the exception is.
                showError("请检查网络");
            }
        });
    }

    /**
     * The three show helpers make exactly one of list, empty view and error view visible.
     */
    private void showContent() {
        binding.list.setVisibility(View.VISIBLE);
        binding.llEmpty.setVisibility(View.GONE);
        binding.llError.setVisibility(View.GONE);
    }

    private void showEmpty() {
        binding.list.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.VISIBLE);
        binding.llError.setVisibility(View.GONE);
    }

    /**
     * Also called from refData and getPGoodsIds before any request, so binding must already exist.
     */
    private void showError(String error) {
        binding.list.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.GONE);
        binding.llError.setVisibility(View.VISIBLE);
        binding.txtError.setText(error);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before the view exists, because refData uses both as soon as a refresh
        // runs.
        util = new MyHttpUtil();
        userService = new UserService();

    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment framework adds the returned root view
        // itself.
        binding = FragmentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
