/*
 * Plain holder for one footprint row; toString prints only goodsId.
 */
package com.car.portalDriver.entity.db;

public class FootPrintEntity {

	public int uid;
	public int goodsId;
	public int typeFrom;//0从商品改为1从电话
	public int updated;
	public int created;

	@Override
	public String toString()
	{
		return String.valueOf(goodsId);
	}

}
