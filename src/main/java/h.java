/**
 * Callbacks for opening a URL and for each outcome of an ad request.
 */
public interface h {
	void iOpenUrl(String url);
	void inneractiveOnReceiveAd();
	void inneractiveOnFailedToReceiveAd();
	void inneractiveOnClickAd();
	void inneractiveOnSkipAd();
	void inneractiveOnReceiveDefaultAd();
}
