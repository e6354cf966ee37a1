// Stand-in for Glide's manager.RequestManagerTreeNode: the request managers below a host.
package com.bumptech.glide.manager;

import com.bumptech.glide.RequestManager;

import java.util.Set;

public interface RequestManagerTreeNode {
    Set<RequestManager> getDescendants();
}
