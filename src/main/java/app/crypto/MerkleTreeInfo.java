/*
 * Read-only view of a Merkle tree's height and tree digest string.
 */
package app.crypto;

public interface MerkleTreeInfo
{
    int getHeight();
    String getTreeDigest();
}
