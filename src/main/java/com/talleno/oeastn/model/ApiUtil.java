/*
 * Static helpers for BaseResponse: testing for code "200" or "403", merging several responses into
 * one, wrapping a value as a success, and converting a list payload through IConvert.
 */
package com.talleno.oeastn.model;

import com.talleno.oeastn.bean.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ApiUtil {

    public interface IConvert<T,E> {
        E convert(T oring);
    }

    /**
     * Compares against the string "200", so a null response or a null code gives false.
     */
    public static boolean isSuccessful(BaseResponse result){
        return result!=null&&result.getCode()!=null&&result.getCode().equals("200");
    }
    /**
     * Needs a non-null response with its code set, since getCode() is read without a check.
     */
    public static boolean isUnAuth(BaseResponse baseResponse) {
        if(baseResponse.getCode().equals("403")){
            return true;
        }
        return false;
    }
    /**
     * Needs at least one argument, as results[0] is read first. For three responses where the
     * second has code "500", the result gets "500", its desc and null data, and the third is never
     * read.
     */
    public static BaseResponse<Object[]> combinResult(BaseResponse... results){
        BaseResponse baseResponse=new BaseResponse();
        Object[] datas=new Object[results.length];
        baseResponse.setCode(results[0].getCode());
        baseResponse.setDesc(results[0].getDesc());
        for(int i=0;i<results.length;i++){
            BaseResponse item=results[i];
            if(!isSuccessful(item)){
                baseResponse.setCode(item.getCode());
                baseResponse.setDesc(item.getDesc());
                baseResponse.setData(null);
                return baseResponse;
            }
            datas[i]=item.getData();
        }
        baseResponse.setData(datas);
        return baseResponse;

    }

    /**
     * Sets code "200", so isSuccessful reports true; desc stays unset.
     */
    public static  <T> BaseResponse<T> formatResponse(T t){
        BaseResponse<T> result = new BaseResponse<>();
        result.setData(t);
        result.setCode("200");
        return result;
    }

    public static <T,E> BaseResponse<List<E>> convertResponse(BaseResponse<List<T>> response,IConvert<T,E> iConvert){
        BaseResponse<List<E>> result=new BaseResponse<>();
        result.setCode(response.getCode());
        result.setDesc(response.getDesc());
        // A null list leaves the result's data null; otherwise the elements are converted in
        // order.
        if(response.getData()!=null) {
            List<E> list=new ArrayList<E>(response.getData().size());
            for (T t : response.getData()) {
                E e = iConvert.convert(t);
                list.add(e);
            }
            result.setData(list);
        }

        return result;
    }
}
