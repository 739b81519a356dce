/*
 * Wraps one pagepool tier record on top of the ScApiObject base. A record is identified by two
 * values, the page pool index and the tier index. The static get method puts both indexes into a
 * key list and passes it to the base's generic lookup. The getBulk methods fetch many records
 * through the base's bulk call, with an optional filter list. Typed getters read single attributes
 * from the loaded object.
 */
package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class PagepoolTier extends ScApiObject{

    protected final static String OBJECT_TYPE = "PAGEPOOLTIER";
    /**
     * Null subtype; every generic call below receives it alongside OBJECT_TYPE.
     */
    protected final static String OBJECT_SUBTYPE = null;
    /**
     * Passed as the XML key to the generic get and bulk calls, kept separate from OBJECT_TYPE
     * because the spelling differs.
     */
    protected final static String OBJECT_XML_KEY = "PAGEPoolTier";

    protected static final int OBJECT_SubSystemId = 18;
    protected static final int OBJECT_TableId = 30;

    public static final String ATTRIBUTE_PagePoolIndex= "PagePoolIndex";
    public static final String ATTRIBUTE_TierIndex= "TierIndex";
    public static final String ATTRIBUTE_DiskFailureProtection = "DiskFailureProtection";

    @Override
    protected final String getObjectType() {
        return OBJECT_TYPE;
    }

    @Override
    protected final String getObjectSubtype() {
        return OBJECT_SUBTYPE;
    }

    @Override
    protected ArrayList<String> getKeyAttributes() {
        // Both attributes together form the key, the same two names that get places in its lookup
        // list.
        final ArrayList<String> tmpL = new ArrayList();
        tmpL.add(ATTRIBUTE_PagePoolIndex);
        tmpL.add(ATTRIBUTE_TierIndex);
        return tmpL;
    }

    public static long getVTable(SystemObject ssBase) {
        // Resolves the table number by object type string rather than by the subsystem and table
        // ids.
        return ScApiObject.getVTableNumber(ssBase, OBJECT_TYPE);
    }

    public long getPagePoolIndex(){
        return getAttributeLong(ATTRIBUTE_PagePoolIndex);
    }
    public long getTierIndex(){
        return getAttributeLong(ATTRIBUTE_TierIndex);
    }

    public int getDiskFailureProtection(){
        return getAttributeInteger(ATTRIBUTE_DiskFailureProtection);
    }

    /*
    Calling Methods
     */
    public static PagepoolTier get(final SystemObject ssBase, final long pagePoolIndex, final long tierIndex, final String[] attributes) {
        final ArrayList tmpL = new ArrayList<>();
        // The key values are added in the same order that getKeyAttributes lists them.
        addScApiAttr(tmpL, ATTRIBUTE_PagePoolIndex, pagePoolIndex);
        addScApiAttr(tmpL, ATTRIBUTE_TierIndex, tierIndex);

        return getGeneric(PagepoolTier.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ssBase, tmpL, attributes);
    }

    /*
    GetBulk
    To get a bulk of items via the Bulk only
     */
    public static ArrayList<PagepoolTier> getBulk(final SystemObject ssBase, final String[] attributes){
        // Delegates with a null filter list.
        return getBulk(ssBase, attributes, null);
    }
    public static ArrayList<PagepoolTier> getBulk(final SystemObject ssBase, final String[] attributes, final ArrayList<XMLFilter> filterList){

        return getbulkGeneric(PagepoolTier.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ssBase, attributes, filterList);
    }
}
