/*
 * Row that shows one selected city. It inflates its layout, wires both the text and the delete
 * icon to a single DeleteListener, and passes back whichever City was last set. setCity and
 * setDeleteListener may be called in any order after construction, since both click handlers read
 * the fields at click time. With no listener, taps do nothing.
 */
package com.car.portalDriver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.util.StringUtil;

/**
 * 选中城市Item视图
 */
public class CitySelectedItemView extends LinearLayout
{
    private City           city;
    private TextView       title;
    private ImageView      delete;
    private DeleteListener listener;

    public CitySelectedItemView(Context context)
    {
        this(context, null);
    }

    public CitySelectedItemView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CitySelectedItemView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(com.car.portalDriver.R.layout.item_city_selected_list, this);

        title = (TextView) findViewById(R.id.item_content);
        delete = (ImageView) findViewById(com.car.portalDriver.R.id.item_delete);

        delete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (listener != null)
                {
                    // city is still null here if setCity was never called.
                    listener.onDeleteClick(v, city);
                }
            }
        });

        title.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                if (listener != null)
                {
                    listener.onTextClick(v, city);
                }
            }
        });
        setBackgroundResource(com.car.portalDriver.R.drawable.style_item_address);
        setPadding(3, 3, 3, 3);
    }

    public City getCity()
    {
        return city;
    }

    public void setCity(City city)
    {
        this.city = city;
    }

    public void setContent(String content)
    {
        // Text over 8 characters is cut to its first 7 plus an ellipsis, so a 10-character name
        // shows as 8 symbols. Text of 8 or fewer characters is shown whole.
        if (!StringUtil.isNullOrEmpty(content) && content.length() > 8)
        {
            content = content.substring(0, 7) + "…";
        }
        title.setText(content);
    }

    /**
     * 删除项的按钮点击事件
     *
     * @param listener 删除事件
     */
    public void setDeleteListener(DeleteListener listener)
    {
        this.listener = listener;
    }

    /**
     * 删除按钮与文字的点击回调
     */
    public interface DeleteListener
    {
        /**
         * Both callbacks receive the tapped child view and this row's City.
         */
        void onDeleteClick(View v, City item);

        void onTextClick(View v, City item);
    }
}
