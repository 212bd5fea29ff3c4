/* The subnet scan's handle under the name SubnetScanTask gives it; ScanHandle is the one kind. */
package unnamed;

public interface IpProvider {
}
