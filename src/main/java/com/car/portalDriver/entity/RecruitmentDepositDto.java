/*
 * Carries a job id and a deposit amount, built empty and filled by setters or set together through
 * the two-argument constructor.
 */
package com.car.portalDriver.entity;

public class RecruitmentDepositDto {

    private Long jobId;

    /**
     * Boxed, so an unset amount is null rather than zero.
     */
    private Integer depositAmount;

    public RecruitmentDepositDto() {
    }

    public RecruitmentDepositDto(Long jobId, Integer depositAmount) {
        this.jobId = jobId;
        this.depositAmount = depositAmount;
    }

    public Integer getDepositAmount() {
        return depositAmount;
    }

    public Long getJobId() {
        return jobId;
    }

    public void setDepositAmount(Integer depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }
}
