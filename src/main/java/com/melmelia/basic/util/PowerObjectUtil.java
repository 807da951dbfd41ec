/*
 * Copies and reads bean-style properties through reflection. The copyParameter overloads scan the
 * source's public getX/isX methods, find a setX on the target with the same parameter type, and
 * invoke it. A name list filters them: it includes names when equals is true and excludes them
 * otherwise, and the class-based overload builds that list from declared field names. transform
 * reads the same getters into a map keyed by lower-cased property name, getParamList collects one
 * getter's value from each list element, and merge joins strings.
 */
package com.melmelia.basic.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PowerObjectUtil {

    public static final <T> T copyParameter(Class<T> usr, Object o, String... fields) {
        return copyParameter(usr, o, false, fields);
    }

    /**
     * @param equals 是否相等赋值，否则不能赋值
     */
    public static final <T> T copyParameter(Class<T> usr, Object o, boolean equals, String... fields) {
        // Returns null for a null source, and also when the target class cannot be built through
        // its no-argument constructor, because the exception falls through to the final return.
        if (o == null) return null;
        try {
            T t = usr.newInstance();
            copyParameter(t, o, equals, fields);
            return t;
        } catch (Exception e) {

        }
        return null;
    }

    public static final <T> T copyParameter(Class<T> usr, Object o) {
        // An empty string leaves no usable name in the list, so with equals false nothing is
        // excluded and every matching property is copied.
        return copyParameter(usr, o, "");
    }

    /**
     * Names come from getDeclaredFields of each given class, so inherited fields count only if
     * their superclass is passed too.
     */
    public static final void copyParameter(Object data, Object old, boolean equals, Class<?>... usrs) {
        List<String> temp = new ArrayList<String>();
        for (Class<?> us : usrs) {
            Field[] fields = us.getDeclaredFields();
            for (Field field : fields) {
                if (field != null) {
                    temp.add(field.getName());
                }
            }
        }
        copyParameter(data, old, equals, temp.toArray(new String[0]));
    }

    /**
     * 将对象赋值给对象
     */
    public static final void copyParameter(Object data, Object old, boolean equals, String... fields) {
        try {
            Method[] rms = old.getClass().getMethods();
            // The names are upper-cased at the first letter to match getter suffixes: "name" and
            // "age" give ",Name,Age". Checking for ",Name," then needs an exact match, so Name
            // does not hit UserName.
            String fileds = "";
            if (fields != null) {
                for (String s : fields) {
                    if (!StringUtils.isEmpty(s))
                        fileds = fileds + "," + firstUpperCase(s);
                }
            }
            for (Method rm : rms) {
                String mn = rm.getName();
                // getClass also passes this test, but unless the target declares setClass(Class),
                // the setter lookup below throws and that method is skipped.
                if ("get".equals(mn.substring(0, 3)) || "is".equals(mn.substring(0, 2))) {
                } else {
                    continue;
                }
                Class<?> scls = rm.getReturnType();
                try {
                    // getUserName yields UserName, and a boolean isActive yields Active.
                    String fname = mn.substring(3, mn.length());
                    if (boolean.class == scls && mn.startsWith("is")) {
                        fname = mn.substring(2, mn.length());
                    }
                    // The setter is found by exact parameter type, so an int getter does not match
                    // an Integer setter; a missing setter throws and the inner catch skips the
                    // property.
                    Method md = data.getClass().getMethod("set" + fname, scls);
                    Class<?> tcls = md.getParameterTypes()[0];
                    if (scls != tcls) continue;
                    // With equals true a property is copied only if it is listed; with equals
                    // false, only if it is not.
                    if (!((equals && (fileds + ",").contains("," + fname + ",")) || (!equals && !(fileds + ",").contains("," + fname + ",")))) {
                        continue;
                    }
                    Object so1 = rm.invoke(old);
                    // Null getter results are never written, so the target keeps its current value
                    // for that property.
                    if (md != null && so1 != null) {
                        md.invoke(data, so1);
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Calls one getter from clz on each element in order. An element of another type, or any
     * failure, ends the loop and returns the values gathered so far.
     */
    public static <T> List<T> getParamList(List list, Class clz, String param) {
        String methodName = "get" + firstUpperCase(param);
        List<T> list1 = new ArrayList<T>();
        try {
            Method method = clz.getMethod(methodName);
            for (int i = 0; i < list.size(); i++) {
                T str = (T) method.invoke(list.get(i));
                list1.add(str);
            }
        } catch (Exception e) {
        }
        return list1;
    }

    public static <T> List<T> getParamList(List<?> list, String param) {
        // 以第一个元素的类型查找getter
        if (list.isEmpty() || list.get(0) == null) {
            return new ArrayList<T>();
        }
        return getParamList(list, list.get(0).getClass(), param);
    }


    /**
     * Requires a non-empty string, since charAt(0) is read first, and changes only ASCII 'A' to
     * 'Z'; the first match of a letter is at index 0.
     */
    public static final String firstLowercase(String str) {
        String rs = str;
        char[] s1 = {str.charAt(0)};
        String s2 = new String(s1);
        if ((s1[0] >= 65 && s1[0] <= 90)) {
            rs = str.replaceFirst(s2, s2.toLowerCase());
        }

        return rs;
    }

    /**
     * For example, userName becomes UserName, and a string starting with a digit or an uppercase
     * letter is returned unchanged.
     */
    public static final String firstUpperCase(String str) {
        String rs = str;
        char[] s1 = {str.charAt(0)};
        String s2 = new String(s1);
        if ((s1[0] >= 97 && s1[0] <= 122)) {
            rs = str.replaceFirst(s2, s2.toUpperCase());
        }

        return rs;
    }

    /**
     * The cast to T is unchecked because of erasure, so a value of the wrong type fails only where
     * the caller uses it.
     */
    public static final <T> Map<String, T> transform(Object obj, Class<T> c) {
        Map<String, Object> temp = transform(obj);
        Map<String, T> result = new HashMap<String, T>();
        for (String key : temp.keySet()) {
            result.put(key, (T) temp.get(key));
        }
        return result;
    }

    public static final Map<String, Object> transform(Object obj) {
        return transform(obj, "");
    }

    /**
     * 对象的getter结果转为map，排除指定字段
     */
    public static final Map<String, Object> transform(Object obj, String... filedNames) {
        return transform(obj, false, filedNames);
    }

    public static final Map<String, Object> transform(Object obj, boolean match, String... filedNames) {
        Map<String, Object> result = new HashMap<String, Object>();

        // Names are matched as given against lower-cased property names, so "userName" matches
        // getUserName.
        String fileds = "";
        if (filedNames != null) {
            for (String s : filedNames) {
                if (!StringUtils.isEmpty(s))
                    fileds = fileds + "," + s;
            }
        }
        if (obj != null) {
            Method[] rms = obj.getClass().getMethods();
            for (Method rm : rms) {
                String mn = rm.getName();
                if ("getClass".equals(mn)) continue;
                if ("get".equals(mn.substring(0, 3)) || "is".equals(mn.substring(0, 2))) {
                } else {
                    continue;
                }
                Class<?>[] scls = rm.getParameterTypes();
                try {
                    // Only getters without parameters are read.
                    if (scls == null || scls.length == 0) {
                        String fname = mn.substring(3, mn.length());
                        Class<?> tcls = rm.getReturnType();
                        if (boolean.class == tcls && mn.startsWith("is")) {
                            fname = mn.substring(2, mn.length());
                        }
                        fname = firstLowercase(fname);
                        boolean flag = "class".equalsIgnoreCase(fname);
                        // With match true the list acts as an include list and "class" is still
                        // kept out; with match false the list acts as an exclude list.
                        if (((!flag && match && (fileds + ",").contains("," + fname + ",")) || (!match && !(fileds + ",").contains("," + fname + ",")))) {
                        } else {
                            continue;
                        }
                        Object so1 = rm.invoke(obj);
                        // Null values are left out, so a missing key means the getter returned
                        // null or failed.
                        if (rm != null && so1 != null) {
                            result.put(fname, so1);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    /**
     * Each entry gets a trailing comma, so [a, b] gives "a,b,", and a null or empty list gives an
     * empty string.
     */
    public static final String merge(List<String> parmers) {
        StringBuffer sb = new StringBuffer("");
        if (parmers != null && !parmers.isEmpty()) {
            for (String p : parmers) {
                sb.append(p).append(",");
            }
        }
        return sb.toString();
    }

}
