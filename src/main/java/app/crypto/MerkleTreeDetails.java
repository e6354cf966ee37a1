/*
 * Read-only Merkle tree height, layer count and tree digest string.
 */
package app.crypto;

public interface MerkleTreeDetails
{
    int getHeight();
    int getLayers();
    String getTreeDigest();
}
