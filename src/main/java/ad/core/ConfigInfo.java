/*
 * Plain mutable holder of public string fields and one int, with no behavior.
 */
package ad.core;

public class ConfigInfo {
	public String name;
	public String id;
	public String title;
	public String cover;
	public String url;
	public int type;
	public String path;
	public String coverUrl;
	public String desc;
	public String lossUrl;
	public String winUrl;
}
