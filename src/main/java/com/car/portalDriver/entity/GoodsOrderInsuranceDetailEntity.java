/*
 * Mutable holder for one insured cargo order: who is insured, the route and times, the goods, the
 * insurance product, and a nested InsuranceDetails with rates and amount limits. Every member is a
 * plain field with a getter and setter, and nothing is checked, computed or copied, so values come
 * back exactly as they were set. Fields never set keep Java defaults: 0 for the numbers, and null
 * for the strings and the nested object. InsuranceDetails is a non-static inner class, so each
 * instance belongs to an enclosing entity.
 */
package com.car.portalDriver.entity;

public class GoodsOrderInsuranceDetailEntity {

    /**
     * An int, so a missing id reads as 0 and cannot be told apart from a real 0.
     */
    private int insured_person_id;
    private String linkName;
    /**
     * A numeric code that is only stored here; no value is checked or given a meaning in this
     * class.
     */
    private int insured_type;
    private String insured_name;
    private String insured_address;
    private String insured_tel;
    private String insured_number;
    /**
     * Held as a float, which keeps only about seven significant digits, so large amounts lose
     * precision: 12345678.9 is stored as 12345679.0.
     */
    private float coverage;
    /**
     * Kept separately from insuranceDetails.getId(); nothing here makes the two match.
     */
    private int insuranceDetailsId;
    private String car_no;
    private String departure;
    private String destination;
    /**
     * Codes are stored next to the departure and destination names, and nothing checks that a code
     * agrees with its name.
     */
    private int departureCode;
    private int destinationCode;
    /**
     * Times are kept as plain strings with no parsing, so an end_time earlier than start_time is
     * accepted.
     */
    private String start_time;
    private String end_time;
    /**
     * Each goods type is a pair of id string and name string; the two halves are set independently
     * and nothing keeps them consistent.
     */
    private String goodsType1;
    private String goodsType1Name;
    private String goodsType2;
    private String goodsType2Name;
    private String goods_name;
    /**
     * Amount and weight are strings, so non-numeric text is accepted, and callers must parse them
     * before doing any arithmetic.
     */
    private String goods_amount;
    private String pack_type;
    private String goods_weight;
    private String freight_no;
    private int goodsOrderId;
    private String insuranceCompany;
    /**
     * Null until setInsuranceDetails is called, so code reading its fields must check for null
     * first.
     */
    private InsuranceDetails insuranceDetails;
    private String transitplace;
    private String out_order_no;
    private String product_code;
    private String product_name;

    public String getCar_no() {
        return car_no;
    }

    public float getCoverage() {
        return coverage;
    }

    public String getDeparture() {
        return departure;
    }

    public int getDepartureCode() {
        return departureCode;
    }

    public String getDestination() {
        return destination;
    }

    public int getDestinationCode() {
        return destinationCode;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFreight_no() {
        return freight_no;
    }

    public int getGoodsOrderId() {
        return goodsOrderId;
    }

    public String getGoodsType1() {
        return goodsType1;
    }

    public String getGoodsType1Name() {
        return goodsType1Name;
    }

    public String getGoodsType2() {
        return goodsType2;
    }

    public String getGoodsType2Name() {
        return goodsType2Name;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it change this entity's
     * details too.
     */
    public InsuranceDetails getInsuranceDetails() {
        return insuranceDetails;
    }

    public int getInsuranceDetailsId() {
        return insuranceDetailsId;
    }

    public String getInsured_address() {
        return insured_address;
    }

    public String getInsured_name() {
        return insured_name;
    }

    public String getInsured_number() {
        return insured_number;
    }

    public int getInsured_person_id() {
        return insured_person_id;
    }

    public String getInsured_tel() {
        return insured_tel;
    }

    public int getInsured_type() {
        return insured_type;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getOut_order_no() {
        return out_order_no;
    }

    public String getPack_type() {
        return pack_type;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTransitplace() {
        return transitplace;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    /**
     * Takes a float, so a caller holding a double must narrow it and may lose precision, as noted
     * on the field.
     */
    public void setCoverage(float coverage) {
        this.coverage = coverage;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public void setDepartureCode(int departureCode) {
        this.departureCode = departureCode;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDestinationCode(int destinationCode) {
        this.destinationCode = destinationCode;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFreight_no(String freight_no) {
        this.freight_no = freight_no;
    }

    public void setGoodsOrderId(int goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }

    public void setGoodsType1(String goodsType1) {
        this.goodsType1 = goodsType1;
    }

    public void setGoodsType1Name(String goodsType1Name) {
        this.goodsType1Name = goodsType1Name;
    }

    public void setGoodsType2(String goodsType2) {
        this.goodsType2 = goodsType2;
    }

    public void setGoodsType2Name(String goodsType2Name) {
        this.goodsType2Name = goodsType2Name;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    /**
     * The parameter has a different name from the field, so plain assignment writes the field. The
     * reference is stored as given, and passing null clears the details.
     */
    public void setInsuranceDetails(InsuranceDetails insuranceDetails1) {
        insuranceDetails = insuranceDetails1;
    }

    public void setInsuranceDetailsId(int insuranceDetailsId) {
        this.insuranceDetailsId = insuranceDetailsId;
    }

    public void setInsured_address(String insured_address) {
        this.insured_address = insured_address;
    }

    public void setInsured_name(String insured_name) {
        this.insured_name = insured_name;
    }

    public void setInsured_number(String insured_number) {
        this.insured_number = insured_number;
    }

    public void setInsured_person_id(int insured_person_id) {
        this.insured_person_id = insured_person_id;
    }

    public void setInsured_tel(String insured_tel) {
        this.insured_tel = insured_tel;
    }

    public void setInsured_type(int insured_type) {
        this.insured_type = insured_type;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setOut_order_no(String out_order_no) {
        this.out_order_no = out_order_no;
    }

    public void setPack_type(String pack_type) {
        this.pack_type = pack_type;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTransitplace(String transitplace) {
        this.transitplace = transitplace;
    }

    /**
     * Being non-static, an instance can only be created from outside through an existing entity
     * (entity.new InsuranceDetails()), and it holds a hidden reference to that entity. Nothing
     * ties that enclosing entity to the one whose insuranceDetails field later stores it.
     */
    public class InsuranceDetails{
        private int agent_type;
        private String com_code;
        private int id;
        private int insuranceTypeId;
        /**
         * internalRate is an int while outsideRate is a double, so internalRate cannot hold a
         * fractional value.
         */
        private int internalRate;
        /**
         * Stored as an int; no value is interpreted in this class.
         */
        private int invalid;
        /**
         * maxInsuranceAmount and minInsuranceAmount are ints, while minAmount is a separate double
         * field. Nothing checks that the minimum is at most the maximum.
         */
        private int maxInsuranceAmount;
        /**
         * A free-text string kept alongside the numeric maximum, with no parsing.
         */
        private String maxInsuranceSupplement;
        private double minAmount;
        private int minInsuranceAmount;
        private double outsideRate;
        private int totalCount;

        public int getAgent_type() {
            return agent_type;
        }

        public String getCom_code() {
            return com_code;
        }

        public int getId() {
            return id;
        }

        public int getInsuranceTypeId() {
            return insuranceTypeId;
        }

        public int getInternalRate() {
            return internalRate;
        }

        public int getInvalid() {
            return invalid;
        }

        public int getMaxInsuranceAmount() {
            return maxInsuranceAmount;
        }

        public String getMaxInsuranceSupplement() {
            return maxInsuranceSupplement;
        }

        public double getMinAmount() {
            return minAmount;
        }

        public int getMinInsuranceAmount() {
            return minInsuranceAmount;
        }

        public double getOutsideRate() {
            return outsideRate;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setAgent_type(int agent_type) {
            this.agent_type = agent_type;
        }

        public void setCom_code(String com_code) {
            this.com_code = com_code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInsuranceTypeId(int insuranceTypeId) {
            this.insuranceTypeId = insuranceTypeId;
        }

        public void setInternalRate(int internalRate) {
            this.internalRate = internalRate;
        }

        public void setInvalid(int invalid) {
            this.invalid = invalid;
        }

        public void setMaxInsuranceAmount(int maxInsuranceAmount) {
            this.maxInsuranceAmount = maxInsuranceAmount;
        }

        /**
         * The parameter name differs from the field, so assigning without this. still writes the
         * field.
         */
        public void setMaxInsuranceSupplement(String maxInsuranceSupplement1) {
            maxInsuranceSupplement = maxInsuranceSupplement1;
        }

        public void setMinAmount(double minAmount) {
            this.minAmount = minAmount;
        }

        public void setMinInsuranceAmount(int minInsuranceAmount) {
            this.minInsuranceAmount = minInsuranceAmount;
        }

        public void setOutsideRate(double outsideRate) {
            this.outsideRate = outsideRate;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
