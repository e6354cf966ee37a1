/*
 * Carries one freight-deal application: ids, money amounts, a state code, contract files and the
 * order's nested status and line-item data. The inner classes mirror that nesting: BizStatusBizVos
 * groups StatusVos per business, CommonOrderVo holds DetailVos line items, and FlowStatus links to
 * a chain of Bottom nodes that can carry Data. CommonOrderVo's helpers scan line items with
 * goodsType 3 to report refund and receive figures. isPayFreight scans every status entry to
 * decide whether freight is still to be paid. The inner classes are non-static, so each one can
 * only be created through an enclosing ApplyDealsEntity instance.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.entity.file.FileUrlVo;
import com.car.portalDriver.util.GoodsOrderStatusEnum;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ApplyDealsEntity implements Serializable {
	/**
	 * Codes for the state field are not contiguous: new, agreed, refused and finished are 0, 1, 5
	 * and 7.
	 */
	public static final int STATE_NEW = 0;// 新申请
	public static final int STATE_OK = 1;// 同意继续合作
	public static final int STATE_REFUSED = 5;// 拒绝
	public static final int STATE_FINISH = 7;// 合作结束
	private int complaintId;
	private int id;
	private String applyTime;
	private String createtime;
	private Goods goods;
	private PortalDriver driver;
	private GoodsOrderButtonMap buttonMap;
	private CancelApplyDto cancelApplyDto;

	/**
	 * Read by isPayFreight, which loops over it directly, so it must be non-null before that call.
	 */
	public List<BizStatusBizVos> bizStatusBizVos;

	/**
	 * Its helper methods fall back to 0 or false when its detailVos list is null or empty.
	 */
	public CommonOrderVo commonOrderVo;

	/**
	 * One status code with its text; isPayFreight compares status against GoodsOrderStatusEnum
	 * values.
	 */
	public class StatusVos implements Serializable {

		public int status;
		public String statusDesc;

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public String getStatusDesc() {
			return statusDesc;
		}

		public void setStatusDesc(String statusDesc) {
			this.statusDesc = statusDesc;
		}
	}

	/**
	 * Groups the status entries of one business type; isPayFreight also loops over statusVos
	 * directly, so it must be non-null in every group.
	 */
	public class BizStatusBizVos implements Serializable {

		public int biz;
		public String bizDesc;
		public List<StatusVos> statusVos;

		public int getBiz() {
			return biz;
		}

		public void setBiz(int biz) {
			this.biz = biz;
		}

		public String getBizDesc() {
			return bizDesc;
		}

		public void setBizDesc(String bizDesc) {
			this.bizDesc = bizDesc;
		}

		public List<StatusVos> getStatusVos() {
			return statusVos;
		}

		public void setStatusVos(List<StatusVos> statusVos) {
			this.statusVos = statusVos;
		}
	}

	/**
	 * One order line. Money is held as integers, and receiveMoney() divides by 100, so the amounts
	 * are in hundredths of the displayed unit.
	 */
	public class DetailVos implements Serializable {

		public String description;
		public int refundMoney;
		public int goodsType;
		public int receiveMoney;
		public long commonOrderDetailId;

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public int getRefundMoney() {
			return refundMoney;
		}

		public void setRefundMoney(int refundMoney) {
			this.refundMoney = refundMoney;
		}

		public int getGoodsType() {
			return goodsType;
		}

		public void setGoodsType(int goodsType) {
			this.goodsType = goodsType;
		}

		public int getReceiveMoney() {
			return receiveMoney;
		}

		public void setReceiveMoney(int receiveMoney) {
			this.receiveMoney = receiveMoney;
		}

		public long getCommonOrderDetailId() {
			return commonOrderDetailId;
		}

		public void setCommonOrderDetailId(long commonOrderDetailId) {
			this.commonOrderDetailId = commonOrderDetailId;
		}
	}

	public class CommonOrderVo implements Serializable {
		public long commonOrderId;
		public List<DetailVos> detailVos;

		public long getCommonOrderId() {
			return commonOrderId;
		}

		public void setCommonOrderId(long commonOrderId) {
			this.commonOrderId = commonOrderId;
		}

		public List<DetailVos> getDetailVos() {
			return detailVos;
		}

		public void setDetailVos(List<DetailVos> detailVos) {
			this.detailVos = detailVos;
		}

		// 是否收到退款
		public boolean isRefund() {
			// Returns true at the first line with goodsType 3 and a positive refundMoney. A null
			// or empty list, or only zero refunds, gives false.
			if (detailVos!=null&&detailVos.size() > 0) {
				for (DetailVos d : detailVos) {
					if (d.goodsType == 3 && d.refundMoney > 0) {
						return true;
					}
				}
			}
			return false;
		}

		/**
		 * Uses the same match as isRefund and returns that line's refundMoney, so it returns 0
		 * exactly when isRefund is false.
		 */
		public int refundMoney() {
			if (detailVos!=null&&detailVos.size() > 0) {
				for (DetailVos d : detailVos) {
					if (d.goodsType == 3 && d.refundMoney > 0) {
						return d.refundMoney;
					}
				}
			}
			return 0;
		}

		/**
		 * Takes the first goodsType 3 line whether or not it has a refund and divides by 100 in
		 * double arithmetic. For example, receiveMoney 1250 gives 12.5. With no such line the
		 * result is 0.0.
		 */
		public double receiveMoney() {
			if (detailVos!=null&&detailVos.size() > 0) {
				for (DetailVos d : detailVos) {
					if (d.goodsType == 3) {
						return new java.lang.Double(d.receiveMoney) / 100;
					}
				}
			}
			return 0;
		}

		/**
		 * Matches on goodsType 3 alone, like receiveMoney, not on a positive refund; returns 0
		 * when no line matches.
		 */
		public long refundCommonOrderDetailId() {
			if (detailVos!=null&&detailVos.size() > 0) {
				for (DetailVos d : detailVos) {
					if (d.goodsType == 3) {
						return d.commonOrderDetailId;
					}
				}
			}
			return 0;
		}
	}

	private int uidFrom;
	private int uidTo;
	private int infoMoney;
	/**
	 * Meant to hold one of the STATE_ codes above; the setter accepts any int.
	 */
	private int state;
	private Map<String, FileUrlVo> contractFile;
	private String stateDesc;

	/**
	 * Flow steps, each of which may hang a chain of Bottom nodes below it.
	 */
	public List<FlowStatus> flowStatus;
	/**
	 * A flow step with its own id, a name and a preId, plus an optional Bottom node.
	 */
	public class FlowStatus implements Serializable {

		private int id;
		private String name;
		private int preId;
		private Bottom bottom;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public int getPreId() {
			return preId;
		}

		public void setPreId(int preId) {
			this.preId = preId;
		}

		public Bottom getBottom() {
			return bottom;
		}

		public void setBottom(Bottom bottom) {
			this.bottom = bottom;
		}
	}
	/**
	 * Can hold another Bottom, forming a chain of any depth that ends where bottom is null; data
	 * carries the node's create time.
	 */
	public class Bottom implements Serializable {

		private int id;
		private String name;
		private int preId;
		private Bottom bottom;
		private Data data;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public int getPreId() {
			return preId;
		}

		public void setPreId(int preId) {
			this.preId = preId;
		}

		public Bottom getBottom() {
			return bottom;
		}

		public void setBottom(Bottom bottom) {
			this.bottom = bottom;
		}

		public Data getData() {
			return data;
		}

		public void setData(Data data) {
			this.data = data;
		}
	}

	/**
	 * Holds only a createTime string, kept as text and never parsed here.
	 */
	public class Data implements Serializable {

		private String createTime;

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
	}

	private int contractId;
	private int freightMoney;
	private int invoice;
	private int orderId;
	private int assignId;
	/**
	 * Unlike infoMoney and safeMoney, the two Yue amounts are kept as strings.
	 */
	private String infoMoneyYue;
	/**
	 * The only money field stored as a double; the others are int or String.
	 */
	private double safeMoney;
	private String safeMoneyYue;
	private int safeMoneyStatus;
	private int p_goodsId;
	private int goodsId;
	private String stateChangeDate;
	private int infoMoneyPay;

	public String getApplyTime() {
		return applyTime;
	}

	public int getAssignId() {
		return assignId;
	}

	public List<BizStatusBizVos> getBizStatusBizVos() {
		return bizStatusBizVos;
	}

	public GoodsOrderButtonMap getButtonMap() {
		return buttonMap;
	}

	public CancelApplyDto getCancelApplyDto() {
		return cancelApplyDto;
	}

	public CommonOrderVo getCommonOrderVo() {
		return commonOrderVo;
	}

	public int getComplaintId() {
		return complaintId;
	}

	public Map<String, com.car.portalDriver.entity.file.FileUrlVo> getContractFile() {
		return contractFile;
	}

	public int getContractId() {
		return contractId;
	}

	public String getCreatetime() {
		return createtime;
	}

	public PortalDriver getDriver() {
		return driver;
	}

	public List<FlowStatus> getFlowStatus() {
		return flowStatus;
	}

	public int getFreightMoney() {
		return freightMoney;
	}

	public Goods getGoods() {
		return goods;
	}

	public int getGoodsId() {
		return goodsId;
	}

	public int getId() {
		return id;
	}

	public int getInfoMoney() {
		return infoMoney;
	}

	public int getInfoMoneyPay() {
		return infoMoneyPay;
	}

	public String getInfoMoneyYue() {
		return infoMoneyYue;
	}

	public int getInvoice() {
		return invoice;
	}

	public int getOrderId() {
		return orderId;
	}

	public int getP_goodsId() {
		return p_goodsId;
	}

	public double getSafeMoney() {
		return safeMoney;
	}

	public int getSafeMoneyStatus() {
		return safeMoneyStatus;
	}

	public String getSafeMoneyYue() {
		return safeMoneyYue;
	}

	public int getState() {
		return state;
	}

	public String getStateChangeDate() {
		return stateChangeDate;
	}

	public String getStateDesc() {
		return stateDesc;
	}

	public int getUidFrom() {
		return uidFrom;
	}

	public int getUidTo() {
		return uidTo;
	}

	/*判断是否需要支付运费*/
	public boolean isPayFreight() {
		// Keeps the last status equal to st_41 and the last equal to st_43 found anywhere.
		// Integer.valueOf boxes the int for GoodsOrderStatusEnum.equal.
		StatusVos infoMoneyStatus = null;
		StatusVos receiveFreightStatus = null;
		// The search spans all business groups, so st_41 in one group and st_43 in another still
		// counts as paid. An empty list finds neither code, so the result is false. The result is
		// true only when st_41 is present and st_43 is absent.
		for (BizStatusBizVos b : bizStatusBizVos) {
			for (StatusVos status : b.statusVos) {
				if (GoodsOrderStatusEnum.st_41.equal(Integer.valueOf(status.status))) {
					infoMoneyStatus = status;
				} else if (GoodsOrderStatusEnum.st_43.equal(Integer.valueOf(status.status))) {
					receiveFreightStatus = status;
				}
			}
		}
		/*如果货主提交了运费，流调未确认就提示去支付运费*/
		if (infoMoneyStatus != null && receiveFreightStatus == null) {
			/*需要支付运费*/
			return true;
		} else {
			/*已支付运费*/
			return false;
		}
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public void setAssignId(int assignId) {
		this.assignId = assignId;
	}

	public void setBizStatusBizVos(List<BizStatusBizVos> bizStatusBizVos) {
		this.bizStatusBizVos = bizStatusBizVos;
	}

	public void setButtonMap(GoodsOrderButtonMap buttonMap) {
		this.buttonMap = buttonMap;
	}

	public void setCancelApplyDto(CancelApplyDto cancelApplyDto) {
		this.cancelApplyDto = cancelApplyDto;
	}

	public void setCommonOrderVo(CommonOrderVo commonOrderVo) {
		this.commonOrderVo = commonOrderVo;
	}

	public void setComplaintId(int complaintId) {
		this.complaintId = complaintId;
	}

	public void setContractFile(Map<String, com.car.portalDriver.entity.file.FileUrlVo> contractFile) {
		this.contractFile = contractFile;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setDriver(PortalDriver driver) {
		this.driver = driver;
	}

	public void setFlowStatus(List<FlowStatus> flowStatus) {
		this.flowStatus = flowStatus;
	}

	public void setFreightMoney(int freightMoney) {
		this.freightMoney = freightMoney;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setInfoMoney(int infoMoney) {
		this.infoMoney = infoMoney;
	}

	public void setInfoMoneyPay(int infoMoneyPay) {
		this.infoMoneyPay = infoMoneyPay;
	}

	public void setInfoMoneyYue(String infoMoneyYue) {
		this.infoMoneyYue = infoMoneyYue;
	}

	public void setInvoice(int invoice) {
		this.invoice = invoice;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public void setP_goodsId(int p_goodsId) {
		this.p_goodsId = p_goodsId;
	}

	public void setSafeMoney(double safeMoney) {
		this.safeMoney = safeMoney;
	}

	public void setSafeMoneyStatus(int safeMoneyStatus) {
		this.safeMoneyStatus = safeMoneyStatus;
	}

	public void setSafeMoneyYue(String safeMoneyYue) {
		this.safeMoneyYue = safeMoneyYue;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setStateChangeDate(String stateChangeDate) {
		this.stateChangeDate = stateChangeDate;
	}

	public void setStateDesc(String stateDesc) {
		this.stateDesc = stateDesc;
	}

	public void setUidFrom(int uidFrom) {
		this.uidFrom = uidFrom;
	}

	public void setUidTo(int uidTo) {
		this.uidTo = uidTo;
	}
}
