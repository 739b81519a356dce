package com.rallarel.common.util;

/**
 * Class holds well known size constants.
 * All of the constants represent block lengths of various megabyte, gigabyte, terabyte, and petabyte sizes.  
 * 
 */
public class SizeUtil
{
	/**
	 * 2048 blocks per megabyte means 512-byte blocks: 2048 × 512 = 1,048,576 bytes.
	 */
	public static final long MB_IN_BLOCKS = 2 * 1024;  // 2048
	public static final long GB_IN_BLOCKS = MB_IN_BLOCKS * 1024; // 2048 * 1024 = 2097152
	public static final long TB_IN_BLOCKS = GB_IN_BLOCKS * 1024; // 2097152 * 1024 = 2147483648

	public static final long PB_IN_BLOCKS = TB_IN_BLOCKS * 1024; // 2147483648 * 1024 = 2199023255552

	// Maximum value that a volume size can be
	public static final long MAX_VOLUME_SIZE = 10 * PB_IN_BLOCKS; // 21990232555520

	/**
	 * 4 MB, i.e. 4 × 2048 = 8192 blocks.
	 */
	public static final long MIN_VOLUME_SIZE = 4 * MB_IN_BLOCKS; // 8192
}
