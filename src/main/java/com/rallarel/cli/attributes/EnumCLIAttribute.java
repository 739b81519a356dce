/*
 * Maps an option argument to a constant of the enum class given at construction by calling that
 * class's static getEnum method through reflection. Text that Util.isNumeric accepts is converted
 * to an int and passed to getEnum(int). Any other text is passed to getEnum(String). The stored
 * constant is read back as its int value, its description, or the object itself.
 */
package com.rallarel.cli.attributes;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.common.util.Util;
import com.rallarel.scapi.enumerator.CompObjectBaseEnum;

import java.lang.reflect.Method;

import org.apache.commons.cli.Option;

public class EnumCLIAttribute extends CompCLIAttribute
{
    private CompObjectBaseEnum value     = null;
    /**
     * Must declare public static getEnum(int) and getEnum(String) returning a CompObjectBaseEnum;
     * a missing method makes the parse fail.
     */
    private Class<?>           enumClass = null;

    public EnumCLIAttribute(String name, String desc, Class<?> enumClass, boolean hidden)
    {
        super(new Option(name, true, desc), hidden);
        option.setArgName(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_string));
        this.enumClass = enumClass;
    }

    @Override
    protected boolean setOptionValue(String tmpValue)
    {
        try
        {
            if (Util.isNumeric(tmpValue))
            {
                int tmp = 0;
                try
                {
                    tmp = Integer.parseInt(tmpValue);
                    Method method = enumClass.getMethod("getEnum", int.class);
                    if (method != null)
                    {
                        // invoke with a null target works only because getEnum is looked up as a
                        // static method; an instance method would throw here.
                        value = (CompObjectBaseEnum) method.invoke(null, tmp);
                    }
                }
                catch (Exception nfe)
                {
                    // Every failure in this branch, including a missing method, an exception
                    // inside getEnum, or numeric text beyond the int range, is reported as a
                    // whole-number error.
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ErrorIntWholeNumber, getName(), tmpValue));
                    return false;
                }
            }
            else
            {
                Method method = enumClass.getMethod("getEnum", String.class);
                if (method != null)
                {
                    // Whatever getEnum returns, null included, is stored, and the parse still
                    // counts as success.
                    value = (CompObjectBaseEnum) method.invoke(null, tmpValue);
                }
            }
            return true;
        }
        catch (Exception e)
        {
            // Failures from the string branch land here with the exception's message.
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ExIntParsing, getName(), tmpValue, e.getMessage()));
            return false;
        }
    }

    public int getValue()
    {
        if (value != null)
        {
            return value.getValue();
        }
        // -1 when nothing is stored, whether the option was absent or getEnum returned null.
        return -1;
    }

    @Override
    public String getValueString()
    {
        if (value != null)
        {
            return value.getDescription();
        }
        // Returns the literal text "null" so printing never dereferences a missing value.
        return "null";
    }

    public CompObjectBaseEnum getValueEnum()
    {
        return value;
    }
}
