package com.jalrelor.zb.utils.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PhoneValidatorTest {

    @Test
    public void phoneNumbers() {
        for (String phone : new String[]{"13800138000", "15912345678", "19987654321"}) {
            assertTrue(phone, PhoneValidator.isValidPhone(phone));
        }
        for (String phone : new String[]{null, "", "12800138000", "1380013800", "138001380000", "2380013800a", "+8613800138000"}) {
            assertFalse(phone, PhoneValidator.isValidPhone(phone));
        }
    }

    @Test
    public void idCardNumbers() {
        for (String id : new String[]{"11010519491231002X", "11010519491231002x", "440524188001010014"}) {
            assertTrue(id, PhoneValidator.isValidIdCard(id));
        }
        // 校验码错、月份 13、位数不对、含字母
        for (String id : new String[]{null, "110105194912310021", "110105194913310021", "11010519491231002", "11010519491231A02X"}) {
            assertFalse(id, PhoneValidator.isValidIdCard(id));
        }
    }
}
