/*
 * Generic envelope pairing a command number and an rId with a parameter of type T, built through
 * chaining setters.
 */
package com.talleno.oeastn.model;

public class RequestData<T> {

    private int command;
    private T param;
    private int rId;

    public int getCommand (){
        return command;
    }

    public T getParam (){
        return this.param;
    }

    public int getrId (){
        return rId;
    }
    /**
     * The setters return the raw RequestData type, not RequestData<T>.
     */
    public RequestData setCommand (int value){
        this.command = value;
        return this;
    }
    public RequestData setParam (T value){
        this.param = value;
        return this;
    }
    public RequestData setrId (int value){
        this.rId = value;
        return this;
    }

}
