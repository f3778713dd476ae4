// Stand-in for cn.jpush.android.api.TagAliasCallback of the JPush SDK (no registry serves it).
package cn.jpush.android.api;

import java.util.Set;

/**
 * Answer to JPushInterface.setAlias: the result code (0 = done), the alias and the tags.
 */
public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
