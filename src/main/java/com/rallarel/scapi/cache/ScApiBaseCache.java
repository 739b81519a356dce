/*
 * Base class for per-system caches: each instance registers itself under its system serial number
 * in a shared registry. getSystemVersionLong derives the system version from the controller list.
 * It then pushes that version into every registered cache for the serial and into a per-serial
 * version map. supportsGetCsv reads only that map, so it reports false until a version has been
 * recorded for the serial.
 */
package com.rallarel.scapi.cache;

import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.system.ControllerObject;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ScApiBaseCache
{
    /**
     * Versions are encoded as major*10000 + minor*100 + patch, so 5.5.0 becomes 50500 and 5.0.0
     * becomes 50000.
     */
    protected static final long VERSION_50 = 50000;
    protected static final long VERSION_51 = 50100;
    protected static final long VERSION_53 = 50300;
    protected static final long VERSION_55 = 50500;
    
    protected static boolean debug = false;
    
    protected static long defaultMinTime = 10 * 1000; // 10s 
    protected static long defaultMaxTime = 60 * 1000; // 60s 
    
    protected long versionLong = 0;
    
    /**
     * Registry of every cache instance by system serial; both registration and version updates
     * lock on this map.
     */
    private static HashMap<Long, ArrayList<ScApiBaseCache>> cacheListHash = new HashMap<Long, ArrayList<ScApiBaseCache>>();
    private static HashMap<Long, Long> cacheSysVersion = new HashMap<Long, Long>();
    
    /**
     * Each subclass instance joins the list for its serial, creating the list on first
     * registration, so setVersionLong can later update it.
     */
    protected ScApiBaseCache(long systemSN)
    {
        synchronized (cacheListHash)
        {
            ArrayList<ScApiBaseCache> list = cacheListHash.get(systemSN);
            if(list == null)
            {
                list = new ArrayList<ScApiBaseCache>();
                cacheListHash.put(systemSN, list);
            }
            list.add(this);
        }
    }
    
    public static void setDebug(boolean enable)
    {
        debug = enable;
    }
    
    public static void log(String log)
    {
        if(debug)
        {
            System.out.println("--- SCAPI DEBUG --- " + log);
        }
    }
    
    public static synchronized boolean supportsGetCsv(long systemSN)
    {
        Long ver = cacheSysVersion.get(systemSN);
        if(ver != null)
        {
            return ver >= VERSION_55;
        }
        return false;
    }
    
    /**
     * A serial of 0 forces a refresh through system.get, and if the serial still reads 0 the
     * result is 0. Without a controller list, the version held by the first registered cache is
     * returned. Otherwise the leader controller wins, then the first controller not marked failed;
     * for example 5.3.2 gives 5*10000 + 3*100 + 2 = 50302. If no controller qualifies, 0 is
     * returned and nothing is stored.
     */
    public static synchronized long getSystemVersionLong(SystemObject system)
    {
        long out = 0;
        
        if(system.getSystemSN() == 0)
        {
            if(!system.get() || system.getSystemSN() == 0)
            {
                return 0;
            }
        }
        
        ArrayList<ControllerObject> cList = ScSystemObjCache.getControllerList(system);
        
        if(cList == null)
        {
            ArrayList<ScApiBaseCache> list = cacheListHash.get(system.getSystemSN());
            if(list == null || list.size() == 0)
            {
                return 0;                
            }
            return list.get(0).versionLong;
        }
        
        for(ControllerObject cObj : cList)
        {
            if(cObj.getLeader())
            {
                out = (cObj.getVersionMajor() * 100 * 100) + (cObj.getVersionMinor() * 100) + cObj.getVersionPatch();
                setVersionLong(system.getSystemSN(), out);
                return out;
            }
        }
        
        for(ControllerObject cObj : cList)
        {
            if(!cObj.getFailed())
            {
                out = (cObj.getVersionMajor() * 100 * 100) + (cObj.getVersionMinor() * 100) + cObj.getVersionPatch();
                setVersionLong(system.getSystemSN(), out);
                return out;
            }
        }
        
        return out;
    }
    
    /**
     * Copies the version into every cache registered for this serial, then records it for
     * supportsGetCsv.
     */
    private static synchronized void setVersionLong(long systemSN, long versionLong)
    {
        synchronized (cacheListHash)
        {
            ArrayList<ScApiBaseCache> list = cacheListHash.get(systemSN);
            if(list != null)
            {
                for(ScApiBaseCache cache : list)
                {
                    cache.versionLong = versionLong;
                }
            }
        }
        cacheSysVersion.put(systemSN, versionLong);
    }
}
