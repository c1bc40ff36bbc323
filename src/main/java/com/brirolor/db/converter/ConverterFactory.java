/*
 * Looks up a Converter by Java type name in a fixed table built once when the class loads. The
 * table covers int, String and boolean, and each primitive shares one converter instance with its
 * boxed type.
 */
package com.brirolor.db.converter;

import java.util.concurrent.ConcurrentHashMap;

public class ConverterFactory {
    private static final ConcurrentHashMap<String, Converter> converterHashMap;

    static {
        converterHashMap = new ConcurrentHashMap<>();
        IntegerConverter intConverter = new IntegerConverter();
        converterHashMap.put(int.class.getName(), intConverter);
        converterHashMap.put(Integer.class.getName(), intConverter);

        converterHashMap.put(String.class.getName(), new StringConverter());

        BooleanConverter booleanConverter = new BooleanConverter();
        converterHashMap.put(boolean.class.getName(), booleanConverter);
        converterHashMap.put(Boolean.class.getName(), booleanConverter);
    }

    /**
     * The lookup key is Class.getName(), so int.class gives "int" and Integer.class gives
     * "java.lang.Integer", and both reach the same IntegerConverter. Any type not put in the
     * static block gets null, and a null type throws NullPointerException. Only the static block
     * writes to the map, so nothing can remove the key between the containsKey and get calls.
     */
    public static Converter getConverter(Class type) {
        if (converterHashMap.containsKey(type.getName())) {
            return converterHashMap.get(type.getName());
        }

        return null;
    }
}
