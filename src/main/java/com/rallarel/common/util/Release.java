package com.rallarel.common.util;

/**
 * Holds the information for a software release.
 * 
 */
public class Release
{

	/**
	 * Major number for the release.
	 */
	private int major = -1;

	/**
	 * Minor number for the release.
	 */
	private int minor = -1;

	/**
	 * Patch number for the release.
	 */
	private int patch = -1;

	/**
	 * Build number for the release.
	 */
	private int build = -1;

	/**
	 * Marks a release that compares as equal to any other release.
	 */
	private boolean anyRelease = false;

	/**
	 * Constructor leaves major, minor, patch, and build at -1 and marks this as any release.
	 */
	public Release()
	{
		// anyRelease makes compareRelease return 0 against every release and getVersionLong return
		// 0.
		super();

		this.anyRelease = true;
	}

	/**
	 * Constructor sets patch and build to -1.
	 * 
	 * @param _major the major number for the release.
	 * @param _minor the minor number for the release.
	 */
	public Release(int _major, int _minor)
	{
		this(_major, _minor, -1, -1);
	}

	/**
	 * Normal constructor setting major, minor, patch, and build number.
	 * 
	 * @param _major the major number for the release.
	 * @param _minor the minor number for the release.
	 * @param _patch the patch number for the release.
	 * @param _build the build number for the release.
	 */
	public Release(int _major, int _minor, int _patch, int _build)
	{
		super();
		this.major = _major;
		this.minor = _minor;
		this.patch = _patch;
		this.build = _build;

	}

	/**
	 * Sets the release information from the string passed in. String should be in the format AA.BB.CC.DD
	 * 
	 * @param _version the version String.
	 */
	public Release(String _version)
	{
		super();
		// A null version throws here. A blank version marks anyRelease, but parsing still runs.
		_version = _version.trim();
		// Check to make sure the version is not blank
		if (_version.length() == 0)
		{
			this.anyRelease = true;
		}
		String[] tmpVer = Util.splitString(_version, '.');
		// Parsing stops at the first part that is not a number. For example "5.x.3" gives major 5
		// with minor and patch -1. Parts after the fourth are ignored.
		try
		{
			if (tmpVer.length >= 1)
			{
				this.major = Integer.parseInt(tmpVer[0]);
			}
			if (tmpVer.length >= 2)
			{
				this.minor = Integer.parseInt(tmpVer[1]);
			}
			if (tmpVer.length >= 3)
			{
				this.patch = Integer.parseInt(tmpVer[2]);
			}
			if (tmpVer.length >= 4)
			{
				this.build = Integer.parseInt(tmpVer[3]);
			}
		}
		catch (NumberFormatException e)
		{
			// Parts that cannot be parsed keep their -1 value.
		}
	}

	/**
	 * Compares two Release objects. Returns 1 if r1 is later than r2. Return -1 if r1 is earlier than r2. Returns 0 if the same.
	 * 
	 * @param r1 the release to comapre
	 * @param r2 the release to be compared to
	 * @return returns if this release is later(1), earlier(-1), or the same(0);
	 */
	public static int compareRelease(Release r1, Release r2)
	{
		return compareRelease(r1, r2, true);
	}

	/**
	 * Compares two Release objects. Returns 1 if r1 is later than r2. Return -1 if r1 is earlier than r2. Returns 0 if the same.
	 * 
	 * @param r1 the release to comapre
	 * @param r2 the release to be compared to
	 * @param includeBuild determines if build is considered in determining the return value.
	 * @return returns if this release is later(1), earlier(-1), or the same(0);
	 */
	public static int compareRelease(Release r1, Release r2, boolean includeBuild)
	{
		if (!r2.anyRelease && !r1.anyRelease)
		{
			if (r1.major > r2.major)
			{
				return 1;
			}
			else if (r1.major < r2.major)
			{
				return -1;
			}

			if (r2.minor != -1 && r1.minor != -1)
			{
				if (r1.minor > r2.minor)
				{
					return 1;
				}
				else if (r1.minor < r2.minor)
				{
					return -1;
				}
			}
			else
			{
				// Force the result to be the same if only major was set.
				return 0;
			}

			if (r2.patch != -1 && r1.patch != -1)
			{
				if (r1.patch > r2.patch)
				{
					return 1;
				}
				else if (r1.patch < r2.patch)
				{
					return -1;
				}
			}
			else
			{
				// Force the result to be the same if only minor was set.
				return 0;
			}

			// With includeBuild false, releases equal in major.minor.patch compare as 0.
			if (includeBuild)
			{
				if (r2.build != -1 && r1.build != -1)
				{
					if (r1.build > r2.build)
					{
						return 1;
					}
					else if (r1.build < r2.build)
					{
						return -1;
					}
				}
				else
				{
					// Force the result to be the same if only patch was set.
					return 0;
				}
			}

			// Return alike if we eat through all the checks
			return 0;
		}
		else
		{
			// Force the result to be the same if either anyRelease flag is set to true.
			return 0;
		}
	}

	/**
	 * Returns a long representation of the version.
	 * 
	 * @return a long for the version
	 */
	public long getVersionLong()
	{
		if (this.anyRelease)
		{
			return 0;
		}
		else
		{
			long result = this.major * 10000000L;
			result += (this.minor == -1 ? 0L : this.minor * 100000L);
			result += (this.patch == -1 ? 0L : this.patch * 1000L);
			result += (this.build == -1 ? 0 : this.build);
			return result;
		}
	}

	/**
	 * @return a string representation of the release data.
	 */
	@Override
	public String toString()
	{
		if (anyRelease)
		{
			return "X.X.X.X";
		}
		else
		{

			// Unset parts print as X. Major prints as a number even when it is -1.
			return this.major + "." + (this.minor == -1 ? "X" : Integer.toString(this.minor)) + "."
					+ (this.patch == -1 ? "X" : Integer.toString(this.patch)) + "."
					+ (this.build == -1 ? "X" : Integer.toString(this.build));
		}
	}

	/**
	 * @return Returns the major.
	 */
	public int getMajor()
	{
		return major;
	}

	/**
	 * @return Returns the minor.
	 */
	public int getMinor()
	{
		return minor;
	}

	/**
	 * @return Returns the patch.
	 */
	public int getPatch()
	{
		return patch;
	}

	/**
	 * @return Returns the build.
	 */
	public int getBuild()
	{
		return build;
	}

	/**
	 * @return Returns the anyRelease.
	 */
	public boolean isAnyRelease()
	{
		return anyRelease;
	}

}
