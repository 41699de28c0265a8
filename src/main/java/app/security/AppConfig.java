package app.security;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import ir.co.quaberex.dastinelib.Crypto;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;

public class AppConfig {
    public static WeakReference<AppConfig> instance = new WeakReference<>(null);
    @SerializedName(value = "Signature")
    private String signature;
    @SerializedName(value = "DedicatedConfig")
    private AdminConfig dedicatedConfig;
    private boolean valid;
    @SerializedName(value = "PINEntryPolicy")
    private String pinEntryPolicy;
    @SerializedName(value = "PINCachePolicy")
    private String pinCachePolicy;
    @SerializedName(value = "DefaultCertificate")
    private boolean defaultCertificate;
    @SerializedName(value = "PINWindowTimeout")
    private int pinWindowTimeout;
    private String configXml;

    public AppConfig() {
        this.valid = false;
        this.pinEntryPolicy = "LOW_SECURE";
        this.pinCachePolicy = "ALLWAYS";
        this.defaultCertificate = false;
        this.pinWindowTimeout = 20;
        this.valid = true;
    }

    // Fills the annotated fields of the target from the matching XML elements.
    private static void populateFromXml(Object target, String xml) {
        try {
            Document doc = Jsoup.parse(xml, "", Parser.xmlParser());
            Gson deserializer = new GsonBuilder().create();
            for (Field field : target.getClass().getDeclaredFields()) {
                SerializedName annotation = field.getAnnotation(SerializedName.class);
                if (annotation != null) {
                    ArrayList<Element> elements = doc.getElementsByTag(annotation.value());
                    if (elements != null) {
                        Iterator<Element> it = elements.iterator();
                        while (it.hasNext()) {
                            Element element = it.next();
                            try {
                                if (field.getType().equals(String.class)) {
                                    field.set(target, element.text());
                                } else if (field.getType().equals(AdminConfig.class)) {
                                    String binary = new String(Base64Codec.decodeBase64(element.text()), Charset.forName("UTF-8"));
                                    field.set(target, new AdminConfig(binary.replaceAll("\\u0000", "")));
                                } else {
                                    Object value = deserializer.fromJson(element.text(), field.getType());
                                    field.set(target, value);
                                }
                                if (field.get(target) != null) {
                                    break;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
        }
    }

    public boolean isValid() {
        return this.valid;
    }

    public int getPinWindowTimeout() {
        return this.pinWindowTimeout;
    }

    public AdminConfig getDedicatedConfig() {
        return this.dedicatedConfig;
    }

    public boolean isPinCachePolicyAlways() {
        String cache = this.pinCachePolicy.toUpperCase();
        return cache.equals("ALLWAYS") || cache.equals("ALWAYS");
    }

    public AppConfig(String xml) {
        this.valid = false;
        this.pinEntryPolicy = "LOW_SECURE";
        this.pinCachePolicy = "ALLWAYS";
        this.pinWindowTimeout = 20;
        populateFromXml(this, xml);
        try {
            int configStart = xml.indexOf("<Configuration>") + 15;
            int configEnd = xml.indexOf("<Signature>");
            this.configXml = xml.substring(configStart, configEnd);
            this.valid = this.dedicatedConfig.verified && Crypto.verifyConfig(Crypto.unicodeToBase64(this.configXml), this.signature, this.dedicatedConfig.publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        instance = new WeakReference<>(this);
    }

    public boolean isDefaultCertificate() {
        return false;
    }

    public static class AdminConfig {
        @SerializedName(value = "AdminSignature")
        String adminSignature;
        @SerializedName(value = "Logo")
        String logo;
        @SerializedName(value = "PublicKey")
        String publicKey;
        boolean verified;
        String adminXml;

        public AdminConfig(String xml) {
            this.verified = false;
            populateFromXml(this, xml);
            this.adminXml = xml.substring(xml.indexOf("<AdminConfig>") + 13, xml.indexOf("<AdminSignature>"));
            try {
                this.verified = Crypto.verifyConfig(Crypto.unicodeToBase64(this.adminXml), this.adminSignature,
                        "MIGJAoGBAJINbXPLtrzjZlG6lOCCvX4K5pk7ncxOyywCwMUcqgKy8uQ9iV6yeQsAHong/M3AmYPk3xSiK3135w9qxYKxPvMLBc9U4prsCnFoJy+oB6WamNnAiizVxRjEtqyE1vkW/pTVJuoo0FZer4hyP7PO1+tT4GeK19x7c3bV+uaUBdXlAgMBAAE=")
                        || Crypto.verifyConfig(Crypto.unicodeToBase64(this.adminXml), this.adminSignature,
                        "MIGJAoGBAJhguYeDX/TF4RJ+goOL/Okx4Emmb21FDDv8OEeZZgQikImBPv1YmY/dc+4RHrpdEPwKZlmlVSOmEQRru8Ke5Dy1dSxohssmpnKym1ORXdR5UIviK2p53jW1gBFcrkoXSh7kLpIAcw3sd2utmC45/l9cD3UKa3sdf4yncknRhigfAgMBAAE=");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Bitmap getLogoBitmap() {
            byte[] decoded = Base64.decode(this.logo, 0);
            return BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
        }
    }
}
