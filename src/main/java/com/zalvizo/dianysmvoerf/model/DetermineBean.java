/*
 * Holds thirteen boolean flags, each with an is-getter and a setter, and each false until it is
 * set. Every setter only assigns its own field, so the flags are independent and setting one
 * leaves the others unchanged.
 */
package com.zalvizo.dianysmvoerf.model;

public class DetermineBean {
    /**
     * The fields are package-private, so code in the model package can read or write them without
     * using the accessors.
     */
    boolean registerMes,modifyPWDMes,modifyPWD,modifPhoneMes,checkModifPhoneMesCode,checkModifPhoneMobile,isSetPaypwdOk,
            modifPaypwd,forgetPayPWD,forgetPayPWDMes,putforward,newPhone,modifCode;

    public boolean isModifCode() {
        return modifCode;
    }

    public void setModifCode(boolean modifCode) {
        this.modifCode = modifCode;
    }

    public boolean isNewPhone() {
        return newPhone;
    }

    public void setNewPhone(boolean newPhone) {
        this.newPhone = newPhone;
    }

    public boolean isPutforward() {
        return putforward;
    }

    public void setPutforward(boolean putforward) {
        this.putforward = putforward;
    }

    public boolean isForgetPayPWDMes() {
        return forgetPayPWDMes;
    }

    public void setForgetPayPWDMes(boolean forgetPayPWDMes) {
        this.forgetPayPWDMes = forgetPayPWDMes;
    }

    public boolean isForgetPayPWD() {
        return forgetPayPWD;
    }

    public void setForgetPayPWD(boolean forgetPayPWD) {
        this.forgetPayPWD = forgetPayPWD;
    }

    public boolean isModifPaypwd() {
        return modifPaypwd;
    }

    public void setModifPaypwd(boolean modifPaypwd) {
        this.modifPaypwd = modifPaypwd;
    }

    /**
     * The JavaBeans property named by this getter and by setSetPaypwdOk is setPaypwdOk, not the
     * field name isSetPaypwdOk, so tools that map by accessor and tools that map by field see
     * different names.
     */
    public boolean isSetPaypwdOk() {
        return isSetPaypwdOk;
    }

    public void setSetPaypwdOk(boolean setPaypwdOk) {
        // Assigns the field without this., which works because the parameter name setPaypwdOk
        // differs from the field name.
        isSetPaypwdOk = setPaypwdOk;
    }

    public boolean isCheckModifPhoneMobile() {
        return checkModifPhoneMobile;
    }

    public void setCheckModifPhoneMobile(boolean checkModifPhoneMobile) {
        this.checkModifPhoneMobile = checkModifPhoneMobile;
    }

    public boolean isCheckModifPhoneMesCode() {
        return checkModifPhoneMesCode;
    }

    public void setCheckModifPhoneMesCode(boolean checkModifPhoneMesCode) {
        this.checkModifPhoneMesCode = checkModifPhoneMesCode;
    }

    public boolean isModifPhoneMes() {
        return modifPhoneMes;
    }

    public void setModifPhoneMes(boolean modifPhoneMes) {
        this.modifPhoneMes = modifPhoneMes;
    }

    public boolean isModifyPWD() {
        return modifyPWD;
    }

    public void setModifyPWD(boolean modifyPWD) {
        this.modifyPWD = modifyPWD;
    }

    public boolean isModifyPWDMes() {
        return modifyPWDMes;
    }

    public void setModifyPWDMes(boolean modifyPWDMes) {
        this.modifyPWDMes = modifyPWDMes;
    }

    public boolean isRegisterMes() {
        return registerMes;
    }

    public void setRegisterMes(boolean registerMes) {
        this.registerMes = registerMes;
    }

}
