/*
 * Describes one unit: its numeric id, name and address, the province, city and town it lies in as
 * code and name pairs, and an organize code with its name. It is a plain holder whose setters
 * store values unchecked and whose toString prints every field.
 */
package com.talleno.oeastn.bean;

public class UnitInfo {
    /**
     * Fields have package access, so other classes in com.talleno.oeastn.bean can read or change
     * them directly, bypassing the setters.
     */
    int id;
    String name;
    String address;
    String provinceCode;
    String provinceName;
    /**
     * Region codes are Strings, so a code with leading zeros keeps them, while id and organizeCode
     * are ints that read 0 until set.
     */
    String cityCode;
    String cityName;
    String townCode;
    String townName;
    int organizeCode;
    String organizeName;

    public String getAddress() {
        return address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrganizeCode() {
        return organizeCode;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganizeCode(int organizeCode) {
        this.organizeCode = organizeCode;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    /**
     * Prints all eleven fields in declaration order; string fields are wrapped in single quotes,
     * numbers are not.
     */
    @Override
    public String toString() {
        return "UnitInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", townCode='" + townCode + '\'' +
                ", townName='" + townName + '\'' +
                ", organizeCode=" + organizeCode +
                ", organizeName='" + organizeName + '\'' +
                '}';
    }
}
